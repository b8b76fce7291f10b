package navigation

import app.state.NavOwnerState
import model.CategoryData

/** Opens the page of the category [data] (the route "category/{category}", as the home category cards do). */
fun openCategory(navController: NavOwnerState, data: CategoryData) {
    navController.navigate("category/${data.category}")
}
