package ir.fenberia.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;

import ir.fenberia.R;
import ir.fenberia.ui.fragments.LoginFragment;
import ir.fenberia.views.FenberiaEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The application's two components: the app-level one holding the single services, and the UI one that injects
 * screens and views from it.
 */
@RunWith(RobolectricTestRunner.class)
public class FenberiaApplicationTest {

    @Test
    public void anAccountScreenIsInjectedWithTheApplicationsSingleServices() {
        FenberiaApplication app = (FenberiaApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.appComponent);
        assertNotNull(app.serviceComponent);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        LoginFragment login = LoginFragment.newInstance(new android.os.Bundle());
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, login).commitNow();

        assertSame(app.appComponent.getAppConfig(), login.accountManager);
        assertSame(app.appComponent.getRepository(), login.fragmentHelper);
        FenberiaEditText username = (FenberiaEditText) login.getView().findViewById(R.id.usernameField);
        assertSame(app.appComponent.getRepository(), username.fontHelper);
        controller.pause().stop().destroy();
    }
}
