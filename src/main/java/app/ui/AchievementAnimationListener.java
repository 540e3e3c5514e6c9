/*
 * Animation callback tied to MainActivity that hides the achievement message when its animation
 * ends; the start and repeat callbacks only reject a null animation.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import ru.ixsalix.pdd.bileti.activities.MainActivity;
import ru.ixsalix.pdd.bileti.databinding.ActivityMainBinding;

public final class AchievementAnimationListener implements Animation.AnimationListener {

    public final MainActivity activity;

    public AchievementAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The binding is read when the animation ends, not at construction, so the activity must
        // have set it by then; if it is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException naming "binding".
        ActivityMainBinding binding = this.activity.binding;
        if (binding != null) {
            AppCompatTextView achievementMessage = binding.achievementMessage;
            Intrinsics.checkNotNullExpressionValue(achievementMessage, "achievementMessage");
            // GONE rather than INVISIBLE, so the message stops taking up layout space.
            achievementMessage.setVisibility(View.GONE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the helper above always throws; the statement only lets the
        // method end where the compiler requires it.
        throw null;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
