package ir.fenberia.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import ir.fenberia.core.FenberiaApplication;

import unnamed.CallRegistry;
import unnamed.UiComponent;
import unnamed.FontManager;

/**
 * Base class of all {@code Fragment} subtypes.
 * <p>
 * Holds common behaviors and methods used by contained instances.
 *
 * @see Fragment
 */
public abstract class BaseFragment extends Fragment {
    public FontManager fontManager;

    public final UiComponent getAppComponent() {
        // This assumes the application context is a FenberiaApplication. Any other type throws
        // ClassCastException.
        return ((FenberiaApplication) getActivity().getApplicationContext()).uiComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // Any soft keyboard still showing from an earlier screen is hidden when a fragment is
        // created.
        hideKeyboard();
    }

    @Override
    public void onDestroyView() {
        // Calls registered for this fragment are cancelled before super.onDestroyView, so none of
        // them can complete into a torn-down fragment.
        CallRegistry.cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflateContentView(inflater, container);
    }

    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return createContentView(inflater, container);
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onRestoreState(Bundle savedState) {

    }

    /**
     * hide keyboard.
     */
    public final void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        // With nothing focused there is no window token to use, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
