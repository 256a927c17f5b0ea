/*
 * Shows a sign-in prompt whose login and register buttons both open the login activity through
 * ARouter for a result with request code 1.
 */
package hc.ttsl.app.home.ui.qanda;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.R;

import me.yokeyword.fragmentation.SupportFragment;

public class NoLoginFragment extends SupportFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because the buttons exist only after onCreateView has
        // inflated the layout.
        view.findViewById(R.id.login).setOnClickListener(v -> onLoginClick(v));
        view.findViewById(R.id.regist).setOnClickListener(v -> onRegisterClick(v));

    }

    void onLoginClick(View v) {
        // Passes NO_ADD_ACTIVITY with a set-result value and starts navigation from the hosting
        // activity with request code 1, so that activity receives the result.
        ARouter.getInstance().build("/login/LoginIndexActivity").withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                .navigation(getActivity(), 1);
    }

    void onRegisterClick(View v) {
        ARouter.getInstance().build("/login/LoginIndexActivity").withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                .navigation(getActivity(), 1);
    }
}
