/*
 * A vertical layout built in code for the consent form: a white background, a question and two
 * buttons. The buttons report the user's choice back through ConsentFormFactory.answer.
 * dispatchEvent only remembers the name of the last event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The consent form's content: the question and the two answers.
 */
public final class FormView extends LinearLayout {
    public String lastEvent;

    public FormView(Context context, final ConsentFormFactory form) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Converts 24dp of padding to pixels: a density of 2.0 gives 48 px, and the int cast
        // truncates any fraction.
        final int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        final TextView question = new TextView(context);
        question.setTextColor(Color.BLACK);
        question.setText("This app and its ad partners would like to use your data to show you ads. Do you consent?");
        addView(question);
        addView(answer(context, "Consent", true, form));
        addView(answer(context, "Do not consent", false, form));
    }

    /**
     * Each button captures its own consent flag, so Consent calls answer(true) and Do not consent
     * calls answer(false).
     */
    public static Button answer(Context context, String text, final boolean consented, final ConsentFormFactory form) {
        final Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                form.answer(consented);
            }
        });
        return button;
    }

    /**
     * Tells the form what happened to it, such as "UMP_messagePresented" once it shows.
     */
    public final void dispatchEvent(String event, String arguments) {
        // The arguments are ignored, and each event name overwrites the previous one.
        lastEvent = event;
    }
}
