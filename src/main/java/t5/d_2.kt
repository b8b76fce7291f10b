package t5

import androidx.compose.runtime.Composer
import app.ui2.PromoTitleInput
import u5.PromoViewModel

/** A form composable's restart block, selected by [kind]. 1: the promo title input of [viewModel]. */
@Suppress("ClassName")
class d_2(private val viewModel: PromoViewModel?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Any kind other than 1 draws nothing. The saved changed bits go on with bit 0 set,
            // not force.
            1 -> PromoTitleInput(viewModel, composer, L0.f_2.b0(changed or 1))
        }
    }
}
