/*
 * Shows a one-button dialog whose title and message are format string resources filled in with the
 * season name given to setSeason. The message also gets "A " or "An " put in front of it,
 * depending on its first letter. The season and the optional theme must be set before the view is
 * created, since onCreateView reads them. The OK button simply dismisses the dialog.
 */
package com.weltarix.wordwheel.android.fragment.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.model.ColorTheme;

public class SeasonalInProgressDialog extends DialogFragment implements View.OnClickListener {

    private static final String CONSONANT_WORDS_ARTICLE = "A ";
    private static final String VOWEL_WORDS_ARTICLE = "An ";
    private static final String VOWELS = "aeiou";

    private String mSeasonName;
    private ColorTheme mColorTheme;

    /*
    * An empty constructor for the dialog
    */
    public SeasonalInProgressDialog() {
    }

    public void setSeason(String seasonName){
        mSeasonName = seasonName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate view.
        View view = inflater.inflate(R.layout.dialog_fragment_seasonal_in_progress, container, false);

        // Set dynamic text
        String messageText =
                String.format(getString(R.string.game_seasonal_dialog_message), mSeasonName);
        // The article is added to the whole formatted message, so it depends on the message's
        // first character and not directly on the season name.
        messageText = prependIndefiniteArticle(messageText);
        TextView textView = (TextView) view.findViewById(R.id.tvSeasonalDialogMessage);
        textView.setText(messageText);

        String titleText =
                String.format(getString(R.string.game_seasonal_dialog_title), mSeasonName);

        // Set dialog title
        getDialog().setTitle(titleText);

        // Assign OK button listener and color
        Button button = (Button) view.findViewById(R.id.bnSeasonalInProgressOk);
        button.setOnClickListener(this);
        // Without a theme, the OK button keeps the layout's colours.
        if (mColorTheme != null) {
            button.setBackgroundColor(mColorTheme.getButtonBackgroundColor());
            button.setTextColor(mColorTheme.getButtonTextEnabledColor());
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    public void setTheme(ColorTheme activityColorTheme){
        mColorTheme = activityColorTheme;
    }

    /**
     * Lower-cases the text and checks only its first character against a, e, i, o and u. For
     * example, "Autumn ..." becomes "An Autumn ..." and "Winter ..." becomes "A Winter ...". The
     * text must be non-empty, because charAt(0) throws on an empty string.
     */
    @NonNull private String prependIndefiniteArticle(@NonNull String messageText) {
        char firstCharacter = messageText.toLowerCase().charAt(0);
        int vowelIndex = VOWELS.indexOf(firstCharacter);

        String messageToReturn;
        if (vowelIndex >= 0 ) {
            messageToReturn = VOWEL_WORDS_ARTICLE + messageText;
        } else {
            messageToReturn = CONSONANT_WORDS_ARTICLE + messageText;
        }
        return messageToReturn;
    }

}
