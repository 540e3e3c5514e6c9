/*
 * Runs a question session. Callers fill questions and set examMode and resultData, then report
 * each answer through handleAnswer, which applies the current mode's rules and decides whether to
 * go on, add extra questions or end. Ending posts resultData on resultState; finishExam and
 * finishByTimeout also save it on the IO dispatcher. Elapsed time builds up in elapsedSeconds by
 * adding the span since startTime whenever the session pauses or ends, while remainingMillis feeds
 * the countdown that startTimer creates only while isTimerActive holds true.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import android.os.CountDownTimer;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import exam.model.Question;

import app.stats.QuestionSourceHolder;
import app.stats.ExamExtraQuestionsUseCase;
import app.stats.SaveAnswerUseCase;
import app.stats.SaveResultJob;
import app.stats.StatsSource;

import app.viewmodel.util.QuestionsTimer;

import ru.ixsalix.pdd.bileti.domain.ResultData;

import navigation.NavigationHelper;

import analytics.AnalyticsTracker;

public final class QuestionsViewModel extends ViewModel {
    public final QuestionSourceHolder questionRepository;
    public final ExamExtraQuestionsUseCase extraQuestionsUseCase;
    public final SaveAnswerUseCase saveAnswerUseCase;
    public final QuestionSourceHolder favoritesRepository;
    public final StatsSource resultStats;
    public final AnalyticsTracker analyticsProvider;
    public final MutableLiveData timerText;
    public final MutableLiveData isTimerActive;
    public final MutableLiveData extraWrongCount;
    public final MutableLiveData resultState;
    public final MutableLiveData pagePosition;
    public final MutableLiveData favoriteToggle;
    public final MutableLiveData answeredPosition;
    public final MediatorLiveData pendingEvents;
    /**
     * handleAnswer in mode 3 appends extra questions to this list, so its size can grow during a
     * session.
     */
    public final ArrayList<Question> questions;
    /**
     * Pool of extra questions; only entries whose block matches a mistaken question are copied
     * into questions.
     */
    public final ArrayList wrongQuestions;
    /**
     * Must be set before any handleAnswer or finish call; while it is null those methods throw
     * UninitializedPropertyAccessException.
     */
    public ResultData resultData;
    public boolean showResults;
    public CountDownTimer timer;
    /**
     * Mode 5 ends on the first wrong answer and mode 3 applies the exam rules. Any other value,
     * null included, only posts the result once all questions are answered.
     */
    public Integer examMode;
    /**
     * Countdown budget in milliseconds handed to each new QuestionsTimer; each round of extras
     * adds 300000 per mistake.
     */
    public long remainingMillis;
    /**
     * Accumulated session time; every pause or finish adds now minus startTime to it.
     */
    public int elapsedSeconds;
    /**
     * Start of the current running span, taken from NavigationHelper.now(); only the constructor
     * and resumeTimer set it.
     */
    public int startTime;
    public boolean isPaused;
    public boolean pagingLocked;

    public QuestionsViewModel(QuestionSourceHolder questionRepository, ExamExtraQuestionsUseCase extraQuestionsUseCase, SaveAnswerUseCase saveAnswerUseCase, QuestionSourceHolder favoritesRepository, StatsSource resultStats, AnalyticsTracker analyticsProvider) {
        Intrinsics.checkNotNullParameter(analyticsProvider, "analyticsProvider");
        this.questionRepository = questionRepository;
        this.extraQuestionsUseCase = extraQuestionsUseCase;
        this.saveAnswerUseCase = saveAnswerUseCase;
        this.favoritesRepository = favoritesRepository;
        this.resultStats = resultStats;
        this.analyticsProvider = analyticsProvider;
        // Starts paused; finishExam sets it to true again and this class never sets it to false.
        this.isPaused = true;
        this.timerText = new MutableLiveData("00:00");
        this.isTimerActive = new MutableLiveData(false);
        this.extraWrongCount = new MutableLiveData(null);
        this.resultState = new MutableLiveData(null);
        this.pagePosition = new MutableLiveData(0);
        this.favoriteToggle = new MutableLiveData();
        this.answeredPosition = new MutableLiveData(null);
        this.pendingEvents = new MediatorLiveData();
        this.questions = new ArrayList();
        this.wrongQuestions = new ArrayList();
        this.startTime = NavigationHelper.now();
    }

    /**
     * Counts the questions with a picked option and compares the count with the list size, and an
     * empty list counts as all answered. Example: 20 questions with 19 picks give false.
     */
    public final boolean allAnswered() {
        ArrayList list = this.questions;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            int answered = 0;
            while (iterator.hasNext()) {
                if (((Question) iterator.next()).picketOption != null) {
                    answered++;
                }
            }
            return answered == list.size();
        }
        return true;
    }

    /**
     * Returns the block number of each mistaken question in list order, duplicates kept, so the
     * size equals the number of mistakes. With countUnanswered true a blank counts as a mistake;
     * otherwise only a wrong pick counts. Example: blocks 1, 1, 2 with a wrong first pick and a
     * blank third give [1, 2] or [1].
     */
    public final ArrayList collectWrongBlocks(boolean countUnanswered) {
        ArrayList blocks = new ArrayList();
        if (countUnanswered) {
            Iterator iterator = this.questions.iterator();
            while (iterator.hasNext()) {
                Question question = (Question) iterator.next();
                Integer picked = question.picketOption;
                if (picked == null || picked.intValue() != question.rightOption) {
                    blocks.add(Integer.valueOf(question.block));
                }
            }
            return blocks;
        }
        Iterator iterator = this.questions.iterator();
        while (iterator.hasNext()) {
            Question question = (Question) iterator.next();
            Integer picked = question.picketOption;
            if (picked != null && picked.intValue() != question.rightOption) {
                blocks.add(Integer.valueOf(question.block));
            }
        }
        return blocks;
    }

    /**
     * Bit 1 of defaults replaces index with -1, meaning no single answered question, and bit 2
     * replaces timeEnded with false.
     */
    public static void handleAnswer$default(QuestionsViewModel questionsViewModel, int index, boolean timeEnded, int defaults) {
        if ((defaults & 1) != 0) {
            index = -1;
        }
        if ((defaults & 2) != 0) {
            timeEnded = false;
        }
        Integer mode = questionsViewModel.examMode;
        ArrayList questions = questionsViewModel.questions;
        // Mode 5 is handled in the final else branch, mode 3 runs the exam rules below, and every
        // other mode only finishes once all questions are answered.
        if (mode == null || mode.intValue() != 5) {
            if (mode != null && mode.intValue() == 3) {
                ResultData resultData = questionsViewModel.resultData;
                if (resultData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultData");
                    throw null;
                }
                resultData.setTimeEnded(timeEnded);
                // A wrong or blank answer to the extra question just answered fails the exam with
                // reason 4 at once.
                if (index != -1) {
                    Question question = (Question) questions.get(index);
                    if (question.isExtra) {
                        Integer picked = question.picketOption;
                        if (picked == null || picked.intValue() != question.rightOption) {
                            ResultData result = questionsViewModel.resultData;
                            if (result != null) {
                                result.setReason(4);
                                questionsViewModel.finishExam();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("resultData");
                                throw null;
                            }
                        }
                    }
                }
                boolean isCollection = questions instanceof Collection;
                if (!isCollection || !questions.isEmpty()) {
                    Iterator iterator = questions.iterator();
                    while (iterator.hasNext()) {
                        Question question = (Question) iterator.next();
                        Integer pickedOption = question.picketOption;
                        // once the time is over, an unanswered extra question counts as failed too
                        boolean failed = timeEnded
                                ? pickedOption == null || pickedOption.intValue() != question.rightOption
                                : pickedOption != null && pickedOption.intValue() != question.rightOption;
                        // Any failed extra question fails the exam with reason 4 before the
                        // mistake counts below are checked.
                        if (question.isExtra && failed) {
                            ResultData result = questionsViewModel.resultData;
                            if (result != null) {
                                result.setReason(4);
                                questionsViewModel.finishExam();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("resultData");
                                throw null;
                            }
                        }
                    }
                }
                // More than two mistakes fail the exam with reason 3. Example: wrong blocks [1, 4,
                // 4] have size 3.
                if (questionsViewModel.collectWrongBlocks(timeEnded).size() > 2) {
                    ResultData result = questionsViewModel.resultData;
                    if (result != null) {
                        result.setReason(3);
                        questionsViewModel.finishExam();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultData");
                        throw null;
                    }
                }
                ArrayList wrongBlocks = questionsViewModel.collectWrongBlocks(timeEnded);
                // At this point at most two mistakes exist, so this catches exactly two in the
                // same block as reason 2. Example: [2, 2] fails, while [2, 5] goes on.
                if (wrongBlocks.size() >= 2 && ((Number) wrongBlocks.get(0)).intValue() == ((Number) wrongBlocks.get(1)).intValue()) {
                    ResultData result = questionsViewModel.resultData;
                    if (result != null) {
                        result.setReason(2);
                        questionsViewModel.finishExam();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultData");
                        throw null;
                    }
                }
                // The session goes on while questions remain open and time is left. Once the time
                // is over the exam finishes without extra questions.
                if (!timeEnded && !questionsViewModel.allAnswered()) {
                    return;
                }
                // With everything answered, time left and at least one mistake, the session either
                // ends or gets a round of extra questions.
                if (!timeEnded && !questionsViewModel.collectWrongBlocks(timeEnded).isEmpty()) {
                    boolean hasExtra = false;
                    if (!isCollection || !questions.isEmpty()) {
                        Iterator iterator = questions.iterator();
                        while (iterator.hasNext()) {
                            if (((Question) iterator.next()).isExtra) {
                                hasExtra = true;
                                break;
                            }
                        }
                    }
                    // If questions already holds an extra question, the exam ends here without a
                    // new reason instead of adding more.
                    if (hasExtra) {
                        questionsViewModel.finishExam();
                        return;
                    }
                    // These are collected into a separate list first so questions can be extended
                    // without changing the list being iterated. Every question is answered at this
                    // point, so the check only catches wrong picks.
                    ArrayList wrongAnswered = new ArrayList();
                    for (Object obj : questions) {
                        Question question = (Question) obj;
                        Integer picked = question.picketOption;
                        if (picked == null || picked.intValue() != question.rightOption) {
                            wrongAnswered.add(obj);
                        }
                    }
                    // every mistake adds the extra questions of its block and five more minutes
                    Iterator iterator = wrongAnswered.iterator();
                    while (iterator.hasNext()) {
                        Question question = (Question) iterator.next();
                        ArrayList extraPool = questionsViewModel.wrongQuestions;
                        ArrayList sameBlock = new ArrayList();
                        Iterator extraIterator = extraPool.iterator();
                        while (extraIterator.hasNext()) {
                            Object extra = extraIterator.next();
                            if (((Question) extra).block == question.block) {
                                sameBlock.add(extra);
                            }
                        }
                        questions.addAll(sameBlock);
                    }
                    // Example: two mistakes add 2 * 300 * 1000 = 600000 ms, ten minutes; the 1000L
                    // makes the last multiplication use long arithmetic.
                    questionsViewModel.remainingMillis = (wrongAnswered.size() * 300 * 1000L) + questionsViewModel.remainingMillis;
                    ResultData result = questionsViewModel.resultData;
                    if (result != null) {
                        result.setQuestionsCount(questions.size());
                        // postValue hands the mistake count to observers on the main thread later,
                        // not during this call.
                        questionsViewModel.extraWrongCount.postValue(wrongAnswered.size());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultData");
                        throw null;
                    }
                }
                // Reached when time has run out or when there are no mistakes.
                questionsViewModel.finishExam();
                return;
            } else if (questionsViewModel.allAnswered()) {
                int elapsed = questionsViewModel.elapsedSeconds;
                questionsViewModel.elapsedSeconds = (NavigationHelper.now() - questionsViewModel.startTime) + elapsed;
                ResultData resultData = questionsViewModel.resultData;
                if (resultData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultData");
                    throw null;
                }
                resultData.setSecondsSpent(questionsViewModel.elapsedSeconds);
                questionsViewModel.pauseTimer();
                ResultData result = questionsViewModel.resultData;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultData");
                    throw null;
                }
                questionsViewModel.resultState.postValue(result);
            }
        } else {
            // In mode 5 a timeout sets reason 1. Otherwise index must be a valid position: a
            // correct pick returns, and a wrong or blank one ends the session through
            // finishByTimeout.
            if (timeEnded) {
                ResultData resultData = questionsViewModel.resultData;
                if (resultData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultData");
                    throw null;
                }
                resultData.setTimeEnded(true);
                ResultData result = questionsViewModel.resultData;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultData");
                    throw null;
                }
                result.setReason(1);
            } else {
                Question question = (Question) questions.get(index);
                Integer picked = question.picketOption;
                if (picked != null && picked.intValue() == question.rightOption) {
                    return;
                }
            }
            questionsViewModel.finishByTimeout();
        }
    }

    /** Checks the answer just given to the question at index. */
    public final void handleAnswer(int index) {
        // A defaults value of 2 keeps the given index and forces timeEnded to false.
        handleAnswer$default(this, index, false, 2);
    }

    /**
     * Ends the session without touching isPaused or hints. It adds the running span to
     * elapsedSeconds, stores it, posts the result, saves it in a new IO-dispatcher scope and then
     * pauses the timer.
     */
    public final void finishByTimeout() {
        int elapsed = this.elapsedSeconds;
        this.elapsedSeconds = (NavigationHelper.now() - this.startTime) + elapsed;
        ResultData resultData = this.resultData;
        if (resultData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultData");
            throw null;
        }
        resultData.setSecondsSpent(this.elapsedSeconds);
        MutableLiveData state = this.resultState;
        ResultData postedResult = this.resultData;
        if (postedResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultData");
            throw null;
        }
        state.postValue(postedResult);
        ResultData savedResult = this.resultData;
        if (savedResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultData");
            throw null;
        }
        final StatsSource resultStats = this.resultStats;
        resultStats.getClass();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveResultJob(savedResult, resultStats));
        pauseTimer();
    }

    /**
     * Works like finishByTimeout, but also marks the session paused and sets hintShown on every
     * question before posting and saving.
     */
    public final void finishExam() {
        int elapsed = this.elapsedSeconds;
        this.elapsedSeconds = (NavigationHelper.now() - this.startTime) + elapsed;
        this.isPaused = true;
        Iterator iterator = this.questions.iterator();
        while (iterator.hasNext()) {
            ((Question) iterator.next()).hintShown = true;
        }
        ResultData resultData = this.resultData;
        if (resultData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultData");
            throw null;
        }
        resultData.setSecondsSpent(this.elapsedSeconds);
        MutableLiveData state = this.resultState;
        ResultData postedResult = this.resultData;
        if (postedResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultData");
            throw null;
        }
        state.postValue(postedResult);
        ResultData savedResult = this.resultData;
        if (savedResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultData");
            throw null;
        }
        final StatsSource resultStats = this.resultStats;
        resultStats.getClass();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveResultJob(savedResult, resultStats));
        pauseTimer();
    }

    /**
     * Folds the span since startTime into elapsedSeconds without resetting startTime, which
     * resumeTimer does. The countdown is cancelled only while isTimerActive is true.
     */
    public final void pauseTimer() {
        int elapsed = this.elapsedSeconds;
        this.elapsedSeconds = (NavigationHelper.now() - this.startTime) + elapsed;
        if (Intrinsics.areEqual(this.isTimerActive.getValue(), Boolean.TRUE)) {
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Opens a new span and restarts the countdown only for a timed session whose result has not
     * been posted yet.
     */
    public final void resumeTimer() {
        this.startTime = NavigationHelper.now();
        if (Intrinsics.areEqual(this.isTimerActive.getValue(), Boolean.TRUE)) {
            if (this.resultState.getValue() == null) {
                startTimer();
            }
        }
    }

    /**
     * Cancels any previous timer first, so at most one countdown from this view model runs, then
     * starts a new one from remainingMillis if the session is timed. CountDownTimer.start returns
     * the same timer, which is kept for later cancels.
     */
    public final void startTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (Intrinsics.areEqual(this.isTimerActive.getValue(), Boolean.TRUE)) {
            this.timer = new QuestionsTimer(this, this.remainingMillis).start();
        }
    }
}
