/*
 * Builds a 20-question sign test from the rules repository's signs and posts it to the LiveData.
 * Each question pairs a sign with an optional image suffix, three wrong options and the correct
 * one, and the options are shuffled together. If the list is empty, SignQuestionsClosed is posted.
 */
package app.stats

import androidx.lifecycle.MutableLiveData
import app.data.SignSuffixes
import exam.model.SignOption
import exam.model.SignQuestion
import kotlin.random.Random

class SignTestLoader(
    private val useCase: SignTestUseCase,
    private val ticketNumber: Int,
    private val result: MutableLiveData<Any>
) {
    fun load() {
        val rulesRepository = useCase.repository
        val list = arrayListOf<SignQuestion>()

        rulesRepository.load()?.signs?.let { allSigns ->
            val signs = allSigns.shuffled()

            // This needs at least 20 signs, otherwise subList throws IndexOutOfBoundsException.
            for (row in signs.subList(0, 20)) {
                val imageSuffix = if (row.imagesCount > 1) {
                    // nextInt(imagesCount - 1) returns 0 to imagesCount - 2; for example, 3 images
                    // pick suffix index 0 or 1.
                    val index = Random.nextInt(row.imagesCount - 1)
                    SignSuffixes.suffixes[index]
                } else {
                    null
                }

                val question = SignQuestion(row.id, row.sign, imageSuffix)

                // Wrong answers come from the same group and differ in id and title
                val optionsList = allSigns.filter {
                    it.group == row.group &&
                            it.id != row.id &&
                            it.title != row.title
                }.shuffled()

                // At least three qualifying signs per group are required, or subList throws.
                optionsList.subList(0, 3).forEach {
                    question.options.add(SignOption(it.id, it.sign, it.title))
                }

                question.options.add(SignOption(row.id, row.sign, row.title))
                question.options.shuffle()

                list.add(question)
            }
        }

        result.postValue(
            if (list.isNotEmpty())
                SignQuestionsLoaded(list)
            else
                SignQuestionsClosed.INSTANCE
        )
    }
}
