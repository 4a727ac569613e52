package com.example.epos_2021.online.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.models.Admin;
import com.example.epos_2021.models.Printer;

/**
 * The base of the online order screens: besides the app's, the signed-in admin, the default
 * printer and a progress dialog; it finds the screen's views in initViews() once they are made.
 */
public class BaseFragment extends com.example.epos_2021.base.BaseFragment {

    protected Admin loggedInAdmin = myPreferences.getLoggedInAdmin();
    protected Printer defaultPrinter = myPreferences.getDefaultPrinter();
    protected AlertDialog progressDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressDialog = CommonFunctions.customProgressDialog(requireActivity());
        initViews(view);
    }

    protected void initViews(View view) {
    }
}
