package app.ui.binding

import ru.ixsalix.pdd.bileti.databinding.FragmentQuestionsBinding

/** Mode 0 moves the pager to the index, any other mode refreshes that grid item. */
class PageIndexObserver(
    private val binding: FragmentQuestionsBinding,
    private val mode: Int
) : (Any?) -> Any {

    /**
     * In mode 0 a null index throws at the !!; in other modes a null index is ignored.
     */
    private fun updateIndex(index: Int?) {
        when (mode) {
            0 -> {
                binding.viewPager.currentItem = index!!
            }

            else -> {
                if (index != null) {
                    binding.recyclerView.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun invoke(value: Any?): Any {
        updateIndex(value as Int?)
        return Unit
    }
}
