/*
 * Builds a profile card in Jetpack Compose. UserCard stacks a header section and a stats section
 * with an 8 dp gap between them, and hands the same summary to both. StatItem draws one equally
 * weighted cell inside a Row, so it can only be called in RowScope. Each cell shows the value in
 * exactly one of two places: a large number when no icon URL is given, or an icon with the number
 * moved in front of the secondary caption.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.me.sections.HeaderSection
import app.me.sections.StatsSection
import format.toDisplayString
import app.models.me.MeSummary
import util.UiUtils

/**
 * The summary may be null and is passed to both sections unchanged, with no check here.
 */
@Composable
public fun UserCard(summary: MeSummary?) {
    Column(
        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderSection(summary)
        Spacer(modifier = Modifier.height(8.dp))
        StatsSection(summary)
    }
}

/**
 * Weight 1 gives sibling cells equal widths. For example, three StatItems in one Row each take a
 * third of the width.
 */
@Composable
fun RowScope.StatItem(
    coinTextRes: Pair<String, String>,//数值和标签键
    label: String? = null,//单位
    levelCoin: String? = null,//等级图标
) {
    // Only the top corners are rounded. The gradient fades from the surface colour at 25% alpha at
    // the top to transparent at the bottom.
    Box(
        modifier = Modifier.weight(1.0f).fillMaxHeight(1.0f)
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .background(
                Brush.verticalGradient(
                    0.00f to MaterialTheme.colorScheme.surface.copy(alpha = 0.25f),
                    1.00f to Color.Transparent
                )
            ),
    ) {
        // The negative offset moves the content up 8 dp without changing the cell's measured size.
        Column(
            modifier = Modifier.offset(y = (-8).dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This check and the one below test opposite conditions, so exactly one of them
            // renders. Both are 36 dp tall, which keeps cells with and without an icon the same
            // height.
            if (levelCoin != null) {
                UiUtils.NetworkImage(
                    levelCoin,
                    modifier = Modifier.size(36.dp),
                )
            }


            if (levelCoin == null) {
                Box(modifier = Modifier.height(36.dp)) {
                    // The label is drawn first at 13 sp, then the number at the Text's 22 sp bold.
                    // For example, label "$" with value "120" shows a small "$" followed by a
                    // large "120". A null label leaves only the number.
                    val text = buildAnnotatedString {
                        if (label != null)
                            withStyle(style = SpanStyle(fontSize = 13.sp)) {
                                append(label)
                            }
                        append(coinTextRes.first)
                    }
                    Text(
                        text = text,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // 有等级图标时，数值作为前缀显示在标签前
            android.support.v4.media.session.a_2.j(
                coinTextRes.second,
                Modifier.alpha(0.5f),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                prefix = if (levelCoin != null) "${coinTextRes.first} " else "",
            )
        }
    }
}
