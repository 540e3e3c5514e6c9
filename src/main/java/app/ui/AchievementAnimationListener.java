package app.ui;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import c5.y_2;

import ru.ixsalix.pdd.bileti.activities.MainActivity;

public final class AchievementAnimationListener implements Animation.AnimationListener {

    public final MainActivity activity;

    public AchievementAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the achievement message; with a null binding the method never returns normally, so
     * binding must be set before any animation ends.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        y_2.i(animation, "animation");
        com.google.android.material.datepicker.c_2 binding = this.activity.binding;
        if (binding != null) {
            AppCompatTextView achievementMessage = (AppCompatTextView) binding.b;
            y_2.h(achievementMessage, "achievementMessage");
            achievementMessage.setVisibility(8);
            return;
        }
        y_2.X("binding");
        throw null;
    }

    /**
     * Repeat and start change no views.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
        y_2.i(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        y_2.i(animation, "animation");
    }
}
