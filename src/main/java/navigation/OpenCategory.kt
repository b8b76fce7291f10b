package navigation

import androidx.navigation.NavHostController
import model.CategoryData

/** Opens the page of the category [data] (the route "category/{category}", as the home category cards do). */
fun openCategory(navController: NavHostController, data: CategoryData) {
    // Only data.category enters the route; the rest of data is not passed.
    navController.navigate("category/${data.category}")
}
