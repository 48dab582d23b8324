/*
 * Shows the app's About screen. After the layout is inflated, the views are bound and click
 * handlers are attached: two rows open web pages, one starts an email, and the back row pops the
 * fragment. The installed version name is then read from the package manager and shown.
 */
package com.solrivik.animalsandbirdsinhindi.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.utlity.Utilty;

public class AboutFragment extends Fragment {
    TextView versionTextView;
    TextView mailTextView;
    TextView privacyTextView;
    TextView websiteTextView;
    RelativeLayout backRlayout;

    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Must run before the listeners below, because the view fields are null until it has bound
        // them.
        findViewById(view);
        privacyTextView.setOnClickListener(v -> Utilty.openBrowser(getActivity(), "http://www.appmaker.example/apppolicy/hindi_animals_and_birds_quiz_privacy.html"));
        websiteTextView.setOnClickListener(v -> Utilty.openBrowser(getActivity(), "http://www.appmaker.example"));
        // The address is read from the text view at click time, so whatever the layout shows
        // becomes the mailto recipient; ACTION_SENDTO with a mailto URI offers only email apps.
        mailTextView.setOnClickListener(v -> {
            Intent intent=new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"+mailTextView.getText().toString()));
            startActivity(Intent.createChooser(intent,"Send Email"));
            });
        // popBackStackImmediate removes this fragment at once, returning to whatever screen was
        // below it on the back stack.
        backRlayout.setOnClickListener(v -> {
            if (getActivity()!=null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();

            }
        });
        // If the package lookup throws NameNotFoundException, the stack trace is printed and the
        // version text keeps its layout default.
        try {
            if (getActivity()!=null) {
                PackageInfo pInfo=getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                String version = pInfo.versionName;
                versionTextView.setText("Version " + version);

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return view;
    }
    private void findViewById(View view) {
        versionTextView=view.findViewById(R.id.version_txt);
        mailTextView=view.findViewById(R.id.mail_txt);
        privacyTextView=view.findViewById(R.id.privacy_txt);
        websiteTextView=view.findViewById(R.id.website_txt);
        backRlayout=view.findViewById(R.id.back_rlayout);
    }
}
