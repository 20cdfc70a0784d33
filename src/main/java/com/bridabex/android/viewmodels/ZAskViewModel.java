/*
 * Holds one product's Q&A feed for data-bound screens. initialize stores the product id and starts
 * a fetch in ZAskFeedLiveData. buildBridabexAskData then turns the live data's value into a flat
 * list of each question followed by its first answer, and a map from each question id to its full
 * thread. Search filters the flat list into the displayed list, and setupVMForQADetails picks the
 * thread returned by getQuestionDetails. Report, vote and write calls go to BridabexAskService on
 * the io scheduler and handle results on the main thread. They update bound observables and post
 * EventBus snackbars and ZAskUpdatedEvent.
 */
package com.bridabex.android.viewmodels;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.bridabex.android.dagger.DaggerHolder;
import com.bridabex.android.events.ZAskUpdatedEvent;
import com.bridabex.android.livedata.ZAskFeedLiveData;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.AnswerUIModel;
import com.bridabex.android.model.QuestionUIModel;
import com.bridabex.android.model.ZAskGenericResponse;
import com.bridabex.android.model.ZAskQARequest;
import com.bridabex.android.model.ZAskReportResponse;
import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.SnackBarUtil.SnackbarEvent;
import com.bridabex.android.bridabex_providers.AuthProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZAskViewModel extends AndroidViewModel {

    private static final String TAG = ZAskViewModel.class.getName();
    /**
     * Values written into the bound report label: REPORTED while a report is under way or done,
     * and REPORT_QUESTION again if it fails.
     */
    private static final String REPORTED = "REPORTED";
    private static final String REPORT_QUESTION = "REPORT QUESTION";

    /**
     * Set through DaggerHolder in the constructor. It is package-private so the injector can
     * assign it directly.
     */
    @Inject
    BridabexAskService bridabexAskService;

    @Inject
    AuthProvider authProvider;

    ZAskFeedLiveData zAskFeedLiveData;

    /**
     * Bound state for the new-answer button and input section. It is public so layouts can bind to
     * it.
     */
    public NewAnswerObservable newAnswerObservable;

    /**
     * Full flat feed, with each question followed by its first answer if it has one. Search always
     * filters from this list.
     */
    private ObservableArrayList<QuestionUIModel> quesAndAnswers = new ObservableArrayList<>();
    /**
     * The list actually shown, returned by getQuesAndAnswers. It holds either a copy of
     * quesAndAnswers or a filtered subset of it.
     */
    private ObservableArrayList<QuestionUIModel> tempQuesAndAnswers = new ObservableArrayList<>();
    /**
     * Maps a question id to that question followed by all its answers, in feed order.
     * buildBridabexAskData writes into it without clearing, so an id from an earlier build stays
     * until the same id replaces it.
     */
    private Map<String, ObservableArrayList<QuestionUIModel>> quesIdToEverything = new LinkedHashMap<>();
    private String selectedQuestionId;

    public String query;

    /**
     * Handlers exposed for data binding. Cancel only hides the answer section, while the answer
     * button first requires a logged-in account.
     */
    public View.OnClickListener newAnswerCancelClickListener = v -> newAnswerCancelClicked();
    public View.OnClickListener newAnswerBtnClickListener = v -> newAnswerBtnClicked();

    /**
     * Set by initialize and copied into every request built by the report, feedback and write
     * calls.
     */
    private String productId = "";

    /**
     * The application must implement DaggerHolder, or the cast throws ClassCastException.
     * Injection runs before the live data and the observable are created.
     */
    public ZAskViewModel(Application application) {
        super(application);
        ((DaggerHolder) application).inject(this);

        this.zAskFeedLiveData = new ZAskFeedLiveData(application);
        newAnswerObservable = new NewAnswerObservable();
    }

    public ZAskFeedLiveData getBridabexAskFeedData() {
        return zAskFeedLiveData;
    }

    /**
     * Starts the feed fetch. The result is turned into lists only when buildBridabexAskData is
     * called.
     */
    public void initialize(String productId) {
        this.productId = productId;
        zAskFeedLiveData.fetchData(productId);
    }

    /**
     * Returns the displayed (possibly filtered) list, not the full feed.
     */
    public ObservableArrayList<QuestionUIModel> getQuesAndAnswers() {
        return tempQuesAndAnswers;
    }

    /**
     * Example: Q1 with answers A1 and A2, plus Q2 with none, gives the flat list [Q1, A1, Q2] and
     * the map {Q1: [Q1, A1, A2], Q2: [Q2]}.
     */
    public void buildBridabexAskData() {
        List<QuestionUIModel> quesAndAnswers = new ArrayList<>();
        // With no value yet, neither list nor the map changes.
        if (zAskFeedLiveData.getValue() != null) {
            for (QuestionUIModel viewStateModel : zAskFeedLiveData.getValue().viewStateModelList) {
                quesAndAnswers.add(viewStateModel);
                // Only the first answer goes into the flat list; the per-question list below takes
                // all of them.
                if(!CollectionUtils.isNullOrEmpty(viewStateModel.answerUIModelList)) quesAndAnswers.add(viewStateModel.answerUIModelList.get(0));
                ObservableArrayList<QuestionUIModel> everything = new ObservableArrayList<>();
                everything.add(viewStateModel);
                if(!CollectionUtils.isNullOrEmpty(viewStateModel.answerUIModelList)) everything.addAll(viewStateModel.answerUIModelList);
                quesIdToEverything.put(viewStateModel.qAItem.qAItemId,everything);
            }
            // Both lists are refilled in place rather than reassigned, so observers bound to these
            // ObservableArrayList objects see the change. This also drops any active search
            // filter.
            this.quesAndAnswers.clear();
            this.quesAndAnswers.addAll(quesAndAnswers);
            tempQuesAndAnswers.clear();
            tempQuesAndAnswers.addAll(quesAndAnswers);
        }
    }

    /**
     * Choosing a question resets both answer flags. That makes the new-answer button VISIBLE and
     * the input section GONE, and it fixes which thread an answer from writeQAItem is added to.
     */
    public void setupVMForQADetails(String selectedQuestionId) {
        this.selectedQuestionId = selectedQuestionId;
        newAnswerObservable.setQBeingAnswered(false);
        newAnswerObservable.setAnswerSubmitted(false);
    }

    public String getSelectedQuestionId() {
        return selectedQuestionId;
    }

    /**
     * Returns null when the selected id has no entry, for example before buildBridabexAskData has
     * run.
     */
    public List<QuestionUIModel> getQuestionDetails() {
        return quesIdToEverything.get(selectedQuestionId);
    }

    public void showFilteredResults(String query) {
        // Case-insensitive substring match on the answer text for AnswerUIModel items and on the
        // question text for all others. For example, the query "Size" keeps an item whose text is
        // "true to size". Filtering runs on the computation scheduler, and the displayed list is
        // replaced on the main thread.
        Observable.from(quesAndAnswers)
                  .filter(viewStateModel -> (viewStateModel instanceof AnswerUIModel ? ((AnswerUIModel) viewStateModel).qAItemAnswer.text : viewStateModel.qAItem.text).toLowerCase().contains(query.toLowerCase()))
                  .toList()
                  .subscribeOn(Schedulers.computation())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(filteredList -> {
                      tempQuesAndAnswers.clear();
                      this.tempQuesAndAnswers.addAll(filteredList);
                  });
    }

    /**
     * Clears any filter by copying the full feed back into the displayed list.
     */
    public void showAllQAs() {
        tempQuesAndAnswers.clear();
        tempQuesAndAnswers.addAll(quesAndAnswers);
    }

    /**
     * reportQuestion is the bound label. It is set to REPORTED as soon as the subscription starts
     * and set back to REPORT_QUESTION on failure.
     */
    public void reportQAItem(@NonNull String qAItemId, @NonNull ObservableField<String> reportQuestion) {
        // Without an account, checkIfUserLoggedIn posts the log-in snackbar and no request is
        // sent.
        if (authProvider.getBridabexAccount() == null) {
            checkIfUserLoggedIn("Please log in to report");
            return;
        }

        ZAskQARequest zAskQARequest = new ZAskQARequest.Builder()
            .setProductId(productId)
            .setQAItemId(qAItemId)
            .setReportedBy()
            .build();

        // The request runs on the io scheduler, and every callback below runs on the main thread.
        bridabexAskService.reportQAItem(zAskQARequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ZAskReportResponse>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                reportQuestion.set(REPORTED);
                            }

                            @Override
                            public void onCompleted() {
                                reportQuestion.set(REPORTED);
                                // Sticky posts stay on the bus, so subscribers that register later
                                // still receive them.
                                EventBus.getDefault().postSticky(new SnackbarEvent.Builder("Reported").duration(0).build());
                                // The report path posts ZAskUpdatedEvent as sticky, while the
                                // feedback and write paths post it without stickiness.
                                EventBus.getDefault().postSticky(new ZAskUpdatedEvent());
                            }

                            @Override
                            public void onError(Throwable e) {
                                reportQuestion.set(REPORT_QUESTION);
                                EventBus.getDefault().postSticky(new SnackbarEvent.Builder("Sorry! Failed to report!").duration(0).build());
                            }

                            @Override
                            public void onNext(ZAskReportResponse zAskReportResponse) {
                                // A null body or success false is treated as a failure and goes
                                // through onError with no throwable; unsubscribing keeps
                                // onCompleted from following it.
                                if(zAskReportResponse != null && zAskReportResponse.success) return;
                                onError(null);
                                unsubscribe();
                            }
                        });
    }

    /**
     * Returns whether an account exists. When none does, it also posts message as a sticky
     * snackbar, so callers only need to return on false.
     */
    public boolean checkIfUserLoggedIn(String message) {
        if (authProvider.getBridabexAccount() == null) {
            EventBus.getDefault().postSticky(new SnackbarEvent.Builder(message).duration(0).build());
            return false;
        }
        return true;
    }

    /**
     * feedback is a bound flag. It is false while the request runs and after success, and true
     * after a failure.
     */
    public void qAItemFeedback(@NonNull final String qAItemId, @NonNull ObservableBoolean feedback, boolean thumbsDown, boolean prevFeedback) {
        if (!checkIfUserLoggedIn("Please log in to provide feedback")) return;

        ZAskQARequest zAskQARequest = new ZAskQARequest.Builder()
            .setProductId(productId)
            .setQAItemId(qAItemId)
            .build();


        // Both endpoints take the same request; thumbsDown only picks whether removeVoteUp
        // replaces voteUp.
        Observable<ZAskGenericResponse> response = bridabexAskService.voteUp(zAskQARequest);
        if (thumbsDown)
            response = bridabexAskService.removeVoteUp(zAskQARequest);

        // observeOn is written before subscribeOn, but subscribeOn works wherever it appears in
        // the chain. The request still runs on io, and callbacks still run on main.
        response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<ZAskGenericResponse>() {
                @Override
                public void onStart() {
                    super.onStart();
                    feedback.set(false);
                }

                @Override
                public void onCompleted() {
                    feedback.set(false);
                    EventBus.getDefault().postSticky(new SnackbarEvent.Builder("Feedback recorded").duration(0).build());
                    // This is a non-sticky post, so only subscribers registered at that moment
                    // receive it.
                    EventBus.getDefault().post(new ZAskUpdatedEvent());
                }

                @Override
                public void onError(Throwable e) {
                    feedback.set(true);
                    EventBus.getDefault().postSticky(new SnackbarEvent.Builder("Sorry! Failed to record feedback!").duration(0).build());
                }

                @Override
                public void onNext(ZAskGenericResponse zAskGenericResponse) {
                    // A null body or a non-null error is handled as a failure; unsubscribing
                    // keeps onCompleted from following it.
                    if(zAskGenericResponse != null && zAskGenericResponse.error == null) return;
                    onError(null);
                    unsubscribe();
                }

            });

    }

    public void writeQAItem(@NonNull final String parentQAItemId, @NonNull String qAText) {
        ZAskQARequest zAskQARequest = new ZAskQARequest.Builder()
            .setProductId(productId)
            .setParentQAItemId(parentQAItemId)
            .setQAText(qAText)
            .build();


        // A new question has no parent item
        boolean isQuestion = parentQAItemId.equals("NONE");
        // Callbacks run on the main thread, and the network call runs on io.
        bridabexAskService.writeQAItem(zAskQARequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<ZAskGenericResponse>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Marking the answer as submitted when the request starts hides
                                // both the button and the input section.
                                newAnswerObservable.setQBeingAnswered(false);
                                newAnswerObservable.setAnswerSubmitted(true);
                            }

                            @Override
                            public void onCompleted() {
                                newAnswerObservable.setQBeingAnswered(false);
                                newAnswerObservable.setAnswerSubmitted(true);
                                EventBus.getDefault().post(new ZAskUpdatedEvent());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the submitted flag is reset; the answering flag is still
                                // false from onStart. So the button shows again and the section
                                // stays hidden.
                                newAnswerObservable.setAnswerSubmitted(false);
                                if (isQuestion)
                                    EventBus.getDefault().postSticky(new SnackbarEvent.Builder("Sorry! Failed to post question").duration(0).build());
                                else
                                    EventBus.getDefault().postSticky(new SnackbarEvent.Builder("Sorry! Failed to post answer").duration(0).build());
                            }

                            @Override
                            public void onNext(ZAskGenericResponse zAskGenericResponse) {
                                if (zAskGenericResponse != null && zAskGenericResponse.error == null) {
                                    Log.v(TAG, "Created bridabex ask qa item: " + zAskGenericResponse.qAItem.qAItemId);
                                    // For a question, the cached feed is cleared and refetched at
                                    // once. For an answer, the new item goes only into the
                                    // selected thread, not into the flat lists.
                                    zAskFeedLiveData.clearData();
                                    if (isQuestion) {
                                        zAskFeedLiveData.fetchData(productId);
                                        EventBus.getDefault().postSticky(new SnackbarEvent.Builder("Question posted").duration(0).build());
                                    } else {
                                        // This requires selectedQuestionId to have a map entry,
                                        // set through setupVMForQADetails, or get returns null and
                                        // this line throws. The list is the same object returned
                                        // by getQuestionDetails, so a view bound to it sees the
                                        // new answer.
                                        quesIdToEverything.get(selectedQuestionId).add(new AnswerUIModel(zAskGenericResponse.qAItem));
                                        EventBus.getDefault().postSticky(new SnackbarEvent.Builder("Answer posted").duration(0).build());
                                    }
                                    return;
                                }

                                // A null body or a non-null error goes through onError(null), and
                                // unsubscribing keeps onCompleted from running afterwards.
                                onError(null);
                                unsubscribe();
                            }
                        });
    }

    /**
     * Leaves the same state as a started write, with both the button and the section hidden.
     */
    public void setIsAnswerSubmitted() {
        newAnswerObservable.setQBeingAnswered(false);
        newAnswerObservable.setAnswerSubmitted(true);
    }

    private void newAnswerCancelClicked() {
        newAnswerObservable.setQBeingAnswered(false);
    }

    private void newAnswerBtnClicked() {
        if(!checkIfUserLoggedIn("Please log in to answer a question")) return;
        newAnswerObservable.setQBeingAnswered(true);
    }

    /**
     * Two flags drive two visibility getters. The button shows only when neither flag is set, and
     * the section shows only while answering and not yet submitted. Each setter calls
     * notifyChange, so every bound property refreshes.
     */
    public static class NewAnswerObservable extends BaseObservable {
        private boolean isAnswerSubmitted;
        private boolean isQBeingAnswered;

        public void setAnswerSubmitted(boolean answerSubmitted) {
            isAnswerSubmitted = answerSubmitted;
            notifyChange();
        }

        public void setQBeingAnswered(boolean QBeingAnswered) {
            isQBeingAnswered = QBeingAnswered;
            notifyChange();
        }


        public int getNewAnsBtnVS() {
            return isAnswerSubmitted || isQBeingAnswered ? View.GONE : View.VISIBLE;
        }

        /**
         * Example: after newAnswerBtnClicked (answering true, submitted false), the section is
         * VISIBLE and the button is GONE.
         */
        public int getNewAnsSectionVS() {
            return !isAnswerSubmitted && isQBeingAnswered ? View.VISIBLE : View.GONE;
        }
    }


}
