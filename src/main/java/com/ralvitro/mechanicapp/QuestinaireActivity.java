/*
 * Builds a survey form at run time from the server's questions and posts the answers back.
 * onCreate calls getQuestions. The QUESTIONS reply fills questions and calls showQuestions, which
 * adds the views and fills answerFields and optionBoxes with one entry per question, in the same
 * order as questions. submitAnswers reads those lists by the same index, so all three must change
 * together, only through showQuestions. Once every question has an answer, each model gets its
 * answers and the whole questions list is posted as SUBMIT_QUES.
 */
package com.ralvitro.mechanicapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvitro.mechanicapp.common.UtilityMethods;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchGetResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.mechanicapp.serverrequesthandler.ErrorDto;
import com.ralvitro.mechanicapp.serverrequesthandler.GetDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.PostDispatchs;
import com.ralvitro.mechanicapp.serverrequesthandler.ResponseTypes;
import com.ralvitro.mechanicapp.serverrequesthandler.models.AnswerModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.LoginResponseModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.OptionModel;
import com.ralvitro.mechanicapp.serverrequesthandler.models.QuestionType;
import com.ralvitro.mechanicapp.serverrequesthandler.models.QuestionareModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey: loads the questions with QUESTIONS, shows a text field for an INPUT question and a
 * check box per option for an MO question, and sends every question with its answers with
 * SUBMIT_QUES. Each question must be answered before anything is sent.
 */
public class QuestinaireActivity extends AppCompatActivity implements GetDispatchs, PostDispatchs {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llQuestions)
    LinearLayout llQuestions;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * This one list is filled from the QUESTIONS reply, gets the answers written into its models
     * and is posted as the SUBMIT_QUES body.
     */
    ArrayList<QuestionareModel> questions = new ArrayList<>();
    /**
     * Per question, in the same order: its text field (INPUT) or null.
     */
    List<EditText> answerFields = new ArrayList<>();
    /**
     * Per question, in the same order: one check box per option (empty for INPUT).
     */
    List<List<CheckBox>> optionBoxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questinaire);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.scan_survey_title));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswers();
            }
        });
        getQuestions();
    }

    public void getQuestions() {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchGetResponse.disptatchRequest(this, ResponseTypes.QUESTIONS, null, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    public void showQuestions() {
        // Clearing all three keeps a repeated call from adding views or entries twice and keeps
        // the lists aligned by index.
        llQuestions.removeAllViews();
        answerFields.clear();
        optionBoxes.clear();
        for (int i = 0; i < questions.size(); i++) {
            QuestionareModel question = questions.get(i);
            TextView tvQuestion = new TextView(this);
            tvQuestion.setTextColor(getResources().getColor(android.R.color.black));
            // setPadding takes pixels, so this spacing does not scale with screen density.
            tvQuestion.setPadding(0, 24, 0, 8);
            // Questions are numbered from 1, so the first one shows as "1. " followed by its text.
            tvQuestion.setText((i + 1) + ". " + question.getQUESTION());
            llQuestions.addView(tvQuestion);

            List<CheckBox> boxes = new ArrayList<>();
            // The type match ignores case. Every type other than INPUT, not only MO, gets check
            // boxes, and such a question needs a non-null option list.
            if (QuestionType.INPUT.name().equalsIgnoreCase(question.getTYPE())) {
                EditText etAnswer = new EditText(this);
                etAnswer.setHint(getResources().getString(R.string.scan_answer_hint));
                llQuestions.addView(etAnswer);
                answerFields.add(etAnswer);
            } else {
                for (OptionModel option : question.getOPTIONS()) {
                    CheckBox cbOption = new CheckBox(this);
                    cbOption.setText(option.getOPTION());
                    llQuestions.addView(cbOption);
                    boxes.add(cbOption);
                }
                // A null entry for a check-box question keeps answerFields aligned with questions.
                answerFields.add(null);
            }
            // Added for every question, and left empty for INPUT, so optionBoxes stays aligned
            // too.
            optionBoxes.add(boxes);
        }
        // With no questions the no-data text shows and the submit button hides, so the button
        // cannot send an empty survey.
        tvNoData.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(questions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Collects the answers into each question; stops with a message at the first unanswered one.
     */
    public void submitAnswers() {
        // Answers are collected first and written into the models only after all questions pass,
        // so a stopped submission changes no model.
        List<ArrayList<AnswerModel>> allAnswers = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            QuestionareModel question = questions.get(i);
            ArrayList<AnswerModel> answers = new ArrayList<>();
            EditText etAnswer = answerFields.get(i);
            if (etAnswer != null) {
                String text = etAnswer.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    AnswerModel answer = new AnswerModel();
                    // An INPUT answer carries the first option's ID when the question has options,
                    // and no option ID otherwise; the typed text is the answer.
                    if (!question.getOPTIONS().isEmpty()) {
                        answer.setOPTION_ID(question.getOPTIONS().get(0).getOPTION_ID());
                    }
                    answer.setOPTION_ANS(text);
                    answers.add(answer);
                }
            } else {
                List<CheckBox> boxes = optionBoxes.get(i);
                // Box j belongs to option j because showQuestions created the boxes in option
                // order.
                for (int j = 0; j < boxes.size(); j++) {
                    if (boxes.get(j).isChecked()) {
                        OptionModel option = question.getOPTIONS().get(j);
                        AnswerModel answer = new AnswerModel();
                        answer.setOPTION_ID(option.getOPTION_ID());
                        answer.setOPTION_ANS(option.getOPTION());
                        answers.add(answer);
                    }
                }
            }
            if (answers.isEmpty()) {
                // The message ends with the 1-based question number: an unanswered third question
                // adds " 3".
                UtilityMethods.showToast(this, getResources().getString(R.string.scan_answer_all) + " " + (i + 1));
                return;
            }
            allAnswers.add(answers);
        }
        // Each question's collected list is set on its model in question order, replacing the
        // answers it held before.
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setAnswers(allAnswers.get(i));
        }
        // When offline here, the answers are already in the models; pressing submit again rebuilds
        // them from the views.
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.SUBMIT_QUES, questions, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
        }
    }

    @Override
    public void apiSuccess(Object response, ResponseTypes responseType) {
        switch (responseType) {
            case QUESTIONS:
                // The old questions are dropped first; a null reply leaves the list empty, which
                // shows the no-data text.
                questions.clear();
                List<QuestionareModel> list = (List<QuestionareModel>) response;
                if (list != null) {
                    questions.addAll(list);
                }
                showQuestions();
                break;
            case SUBMIT_QUES:
                LoginResponseModel model = (LoginResponseModel) response;
                // A missing reply or an empty success text falls back to the app's own survey-sent
                // message.
                UtilityMethods.showToast(this, model == null || TextUtils.isEmpty(model.getSuccess())
                        ? getResources().getString(R.string.scan_survey_sent) : model.getSuccess());
                finish();
                break;
        }
    }

    @Override
    public void apiError(ErrorDto error) {
        // Errors only show a toast; the form keeps its answers for another try.
        UtilityMethods.showToast(this, error.getError());
    }

    @Override
    public void error(String error) {
        UtilityMethods.showToast(this, error);
    }
}
