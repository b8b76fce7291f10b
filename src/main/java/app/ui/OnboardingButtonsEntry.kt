package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The setup screens' button: a full-width gradient button labelled with the text of the key [text] ([GradientLabelButton]). */
@Composable
fun OnboardingButtons(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    GradientLabelButton(text = text, modifier = modifier, onClick = onClick)
}
