/*
 * Builds a profile form with an avatar image and four spinners for day, month, year and gender,
 * each filled through a SpinnerOptionAdapter from an option list and a heading string. The avatar
 * is loaded as a rounded image with R.drawable.image_profile as the drawable passed in. Nothing is
 * read back from the spinners or saved in this class, and back navigation is enabled.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import ir.fenberia.R;

import unnamed.ImageLoader;
import unnamed.SpinnerOptionAdapter;
import unnamed.SpinnerOption;

public class ChangeProfileFragment extends BaseContentFragment {
    private ImageView avatarImage;
    private Spinner daySpinner, monthSpinner, yearSpinner, genderSpinner;

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backEnabled = true;
    }

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_change_profile, container, false);

        avatarImage = (ImageView) view.findViewById(R.id.image_profile_image);
        daySpinner = (Spinner) view.findViewById(R.id.spinner_day);
        monthSpinner = (Spinner) view.findViewById(R.id.spinner_month);
        yearSpinner = (Spinner) view.findViewById(R.id.spinner_year);
        genderSpinner = (Spinner) view.findViewById(R.id.spinner_gender);

        String avatarUrl = "";
        ImageLoader.loadRoundedImage(getContext(),avatarImage, avatarUrl, R.drawable.image_profile);
        // Each adapter gets its options, a heading string from resources and the context; every
        // spinner then receives the same setSelection call.
        SpinnerOptionAdapter daysAdapter = new SpinnerOptionAdapter(getDays(), getResources().getString(R.string.days), getContext());
        daySpinner.setAdapter(daysAdapter);
        daySpinner.setSelection(1000);

        SpinnerOptionAdapter monthsAdapter = new SpinnerOptionAdapter(getMonths(), getResources().getString(R.string.months), getContext());
        monthSpinner.setAdapter(monthsAdapter);
        monthSpinner.setSelection(1000);

        SpinnerOptionAdapter yearsAdapter = new SpinnerOptionAdapter(getYears(), getResources().getString(R.string.years), getContext());
        yearSpinner.setAdapter(yearsAdapter);
        yearSpinner.setSelection(1000);

        SpinnerOptionAdapter gendersAdapter = new SpinnerOptionAdapter(getGenders(), getResources().getString(R.string.gender), getContext());
        genderSpinner.setAdapter(gendersAdapter);
        genderSpinner.setSelection(1000);

        return view;
    }

    /**
     * Both overrides only delegate to the base implementations.
     */
    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private static List<SpinnerOption> getDays() {
        List<SpinnerOption> days = new ArrayList<>();

        // The day range is fixed at 1 to 31. The label and the value are the same number as text.
        for (int i = 1; i <= 31; i++) {
            days.add(new SpinnerOption(String.valueOf(i), String.valueOf(i)));
        }

        return days;
    }

    private static List<SpinnerOption> getMonths() {
        List<SpinnerOption> months = new ArrayList<>();

        // Twelve options, 1 to 12, each with the same label and value.
        for (int i = 1; i <= 12; i++) {
            months.add(new SpinnerOption(String.valueOf(i), String.valueOf(i)));
        }

        return months;
    }

    private static List<SpinnerOption> getYears() {
        List<SpinnerOption> years = new ArrayList<>();

        // The range is inclusive, so 1397 minus 1330 plus 1 gives 68 options, each label equal to
        // its value.
        for (int i = 1330; i <= 1397; i++) {
            years.add(new SpinnerOption(String.valueOf(i), String.valueOf(i)));
        }

        return years;
    }

    /**
     * Not static, unlike the other builders, because it reads string arrays from resources.
     */
    private List<SpinnerOption> getGenders() {
        ArrayList<SpinnerOption> genders = new ArrayList<>();
        String[] values = getResources().getStringArray(R.array.gender_values);
        String[] labels = getResources().getStringArray(R.array.gender_options);

        // The loop length comes from labels, and labels[i] is paired with values[i] as label then
        // value, so gender_values must have at least as many entries as gender_options or an
        // ArrayIndexOutOfBoundsException follows.
        for (int i = 0; i < labels.length; i++) {
            genders.add(new SpinnerOption(labels[i], values[i]));
        }

        return genders;
    }
}
