package app.quiz.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import app.ui.binding.EmptyStringConsumer;
import navigation.NavigationHelper;
import ru.ixsalix.pdd.bileti.R;
import ru.ixsalix.pdd.bileti.domain.ResultData;

/**
 * Click listener by kind: 0 a sign row of the signs list (hands the row to its
 * SignSelectionHandler), 1 the result button of the question session, 2 the result button of the
 * sign test; both result buttons open the result screen with "arg_result".
 */
public final class SignClickListener implements View.OnClickListener {
    /**
     * What first and second hold depends on kind. Kind 0 takes the handler and then the row. Kind
     * 1 takes the ResultData and then the Fragment. Every other kind takes the Fragment and then
     * the ResultData.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public SignClickListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignSelectionHandler handler = (SignSelectionHandler) this.first;
                // With no handler the tap does nothing.
                if (handler != null) {
                    handler.onSignSelected((ListItem) this.second);
                }
                return;
            case 1:
                showResult((Fragment) this.second, (ResultData) this.first, R.id.questionsFragment, R.id.action_questionsFragment_to_resultFragment);
                return;
            // Any kind other than 0 and 1 lands here, not just 2.
            default:
                showResult((Fragment) this.first, (ResultData) this.second, R.id.signQuestionsFragment, R.id.action_signQuestionsFragment_to_resultFragment);
                return;
        }
    }

    private static void showResult(Fragment fragment, ResultData resultData, int currentId, int actionId) {
        Bundle args = new Bundle();
        args.putParcelable("arg_result", resultData);
        NavigationHelper.navigate(FragmentKt.findNavController(fragment), currentId, actionId, args, EmptyStringConsumer.instanceZero);
    }
}
