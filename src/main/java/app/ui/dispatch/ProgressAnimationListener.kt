package app.ui.dispatch

import android.animation.ValueAnimator
import ru.ixsalix.pdd.bileti.databinding.FragmentMainBinding

/**
 * Follows the main screen's progress animation (kind 1): the solved-questions count counts up with
 * the bar.
 */
class ProgressAnimationListener(
    private val views: FragmentMainBinding,
    private val kind: Int,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the stored animator, not the animation argument. animatedValue is shown
        // unformatted via toString.
        views.textViewSolvedCount.text = animator.animatedValue.toString()
    }
}
