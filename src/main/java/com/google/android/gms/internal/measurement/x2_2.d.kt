@file:JvmName("X2_2D")

package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.adapters.ScreenContentLambda
import app.compose.runComposable
import app.design.Card
import app.home.serializers.AppRegistration
import app.navigation.LocalNavController
import composables.ComposableLambdas

/**
 * A task row of the home lists (a recommended task, a task of a category): a card whose content is the app's
 * task card, [ScreenContentLambda] kind 7 (icon, title, reward, tags, how many took it of its limit, and the join
 * button that opens the task). Empty while there is no task.
 */
@Composable
fun x2_2.TaskRow(task: AppRegistration?) {
    // A null task composes nothing, so the row takes no space.
    if (task == null) return
    val content = ComposableLambdas.remember(-1754133830, ScreenContentLambda(task, 7, LocalNavController.current), currentComposer)
    // The content lambda runs inside the card with the card's scope and no changed flags.
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) { content(this, currentComposer, 0) }
}

/** [TaskRow] in the form the merged list and route lambdas call, with the composer passed in. */
fun x2_2.d(task: AppRegistration?, composer: Composer, changed: Int) {
    // Runs the row inside the composer passed in.
    composer.runComposable { TaskRow(task) }
}
