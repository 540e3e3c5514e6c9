/*
 * Reacts to an observed result: when the data is non-null, it shows the floating button and wires
 * its clicks to a SignClickListener for the fragment and that data; null changes nothing.
 */
package app.ui.binding

import app.quiz.ui.SignClickListener
import ru.ixsalix.pdd.bileti.domain.ResultData
import ru.ixsalix.pdd.bileti.fragments.SignQuestionsFragment
import ru.ixsalix.pdd.bileti.databinding.FragmentSignsQuestionsBinding

class ResultFabObserver(
    private val binding: FragmentSignsQuestionsBinding,
    private val fragment: SignQuestionsFragment,
) : (ResultData?) -> Unit {

    override fun invoke(data: ResultData?) {
        if (data != null) {
            binding.fab.show()
            binding.fab.setOnClickListener(SignClickListener(fragment, 2, data))
        }
    }
}
