@file:JvmName("X2_2D")

package com.google.android.gms.internal.measurement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.design.Card
import app.home.serializers.AppRegistration
import app.home.serializers.id
import app.home.serializers.pointsIcon
import app.home.serializers.reward
import app.home.serializers.tags
import app.home.serializers.taskIcon
import app.home.serializers.taskLimit
import app.home.serializers.taskTaken
import app.home.serializers.taskType
import app.home.serializers.title
import app.navigation.LocalNavController
import app.ui2.ViewHelpers

/**
 * A task row of the home lists (a recommended task, a task of a category): icon, title, tags, how many took it of
 * its limit, and the reward; a tap opens the task ("detail/{type}?id={id}"). Empty while there is no task.
 */
@Composable
fun x2_2.TaskRow(task: AppRegistration?) {
    if (task == null) return
    val navController = LocalNavController.current
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(
            Modifier.clickable { navController.navigate("detail/${task.taskType}?id=${task.id}") }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ViewHelpers.AsyncImage(url = task.taskIcon, modifier = Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(task.title ?: "", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                Text(
                    (task.tags.orEmpty() + "${task.taskTaken ?: 0}/${task.taskLimit ?: "-"}").joinToString("  "),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            ViewHelpers.AsyncImage(url = task.pointsIcon, modifier = Modifier.size(20.dp))
            Text("+${task.reward ?: 0}", fontWeight = FontWeight.SemiBold)
        }
    }
}

/** [TaskRow] in the form the merged list and route lambdas call, with the composer passed in. */
fun x2_2.d(task: AppRegistration?, composer: Composer, changed: Int) {
    composer.runComposable { TaskRow(task) }
}
