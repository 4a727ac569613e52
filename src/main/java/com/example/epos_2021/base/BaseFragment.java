package com.example.epos_2021.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.daos.AppDatabase;
import com.example.epos_2021.storageutils.MyPreferences;

/**
 * The base of the app's screens. The app, its preferences and database are set before a
 * screen's own field initialisers run, and the screen reads its arguments in manageIntents()
 * before its views are made.
 */
public class BaseFragment extends Fragment {

    protected MyApp myApp = MyApp.getInstance();
    protected MyPreferences myPreferences = myApp.myPreferences;
    protected AppDatabase appDatabase = myApp.appDatabase;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manageIntents();
    }

    protected void manageIntents() {
    }
}
