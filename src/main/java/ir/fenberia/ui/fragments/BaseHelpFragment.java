/*
 * Builds a single-text help screen: it inflates fragment_base_help and fills txt_help_page with
 * the string a subclass returns from getHelpText.
 */
package ir.fenberia.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;

/**
 * Shows the help layout with the text from {@link #getHelpText()}.
 *
 * @see BaseContentFragment
 */
public abstract class BaseHelpFragment extends BaseContentFragment {

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_base_help, container, false);
        TextView textView = (TextView) view.findViewById(R.id.txt_help_page);
        // getHelpText runs during view creation, so subclass implementations may use getResources.
        textView.setText(getHelpText());

        return view;
    }

    public abstract String getHelpText();

    @Override
    public String getScreenName() {
        return null;
    }
}
