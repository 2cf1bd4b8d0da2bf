/*
 * Lets the user view and edit two key–value maps of machine parameters and hands them back to the
 * caller. onCreate fills the maps from the saved state or the intent before the list is built.
 * After that, every save goes through saveInputParam and then showParams, which rebuilds the whole
 * list from both maps. The toolbar action saves whatever is still typed and returns the maps as
 * JSON with RESULT_OK.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import norrotec.com.imachinetool.data.bean.KeyValueBean;
import norrotec.com.imachinetool.tools.JsonUtil;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.adapters.MachineParamsAdapter;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.view.InputLayout;
import norrotec.com.imachinetool.view.RecyclerDecoration;

/**
 * Edits the machine parameters of the sale form (request code 10). machineParams1 holds the
 * default keys of a new machine (only given when machineIsNew), machineParams2 the other
 * parameters; both go back as JSON under the same names when the user confirms. A tapped row is
 * copied into the inputs to be changed.
 */
public class MachineEditActivity extends GeneralActivity implements MenuItem.OnMenuItemClickListener {

    @BindView(R.id.m_machine_params_recycler_view)
    RecyclerView mMachineParamsRecyclerView;
    @BindView(R.id.param_key_input_layout)
    InputLayout paramKeyInputLayout;
    @BindView(R.id.param_value_input_layout)
    InputLayout paramValueInputLayout;

    /**
     * Stays false when there are no extras or the key is absent, so machineParams1 is then never
     * returned.
     */
    private boolean machineIsNew;
    /**
     * Linked maps keep insertion order, so rows appear in the order their keys arrived, and
     * updating a key keeps its place.
     */
    private LinkedHashMap<String, String> machineParams1 = new LinkedHashMap<>();
    private LinkedHashMap<String, String> machineParams2 = new LinkedHashMap<>();
    protected MachineParamsAdapter machineParamsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initViews because showParams reads both maps.
        readArguments(savedInstanceState);
        setContentView(R.layout.activity_machine_edit);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * A saved state wins over the intent, so edits survive recreation.
     */
    private void readArguments(Bundle savedInstanceState) {
        Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (args == null) return;
        machineIsNew = args.getBoolean("machineIsNew");
        // A null result leaves that map empty; the maps are filled in place, never replaced.
        LinkedHashMap<String, String> params1 = JsonUtil.parseMap(args.getString("machineParams1"));
        LinkedHashMap<String, String> params2 = JsonUtil.parseMap(args.getString("machineParams2"));
        if (params1 != null) machineParams1.putAll(params1);
        if (params2 != null) machineParams2.putAll(params2);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys and JSON form that readArguments reads back.
        outState.putBoolean("machineIsNew", machineIsNew);
        outState.putString("machineParams1", JsonUtil.toJson(machineParams1));
        outState.putString("machineParams2", JsonUtil.toJson(machineParams2));
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.machine_edit_title);
        return super.setupToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common, menu);
        // Clicks on this item come to onMenuItemClick, which returns the result.
        menu.findItem(R.id.action_common).setOnMenuItemClickListener(this);
        return true;
    }

    private void initViews() {
        machineParamsAdapter = new MachineParamsAdapter(this);
        mMachineParamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMachineParamsRecyclerView.addItemDecoration(new RecyclerDecoration(this, LinearLayoutManager.VERTICAL));
        mMachineParamsRecyclerView.setAdapter(machineParamsAdapter);
        // The adapter's rows take no clicks of their own, so each row gets one while attached.
        mMachineParamsRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Recycled rows are attached again, so each attach sets a fresh listener and each
                // detach removes it.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View row) {
                        int position = mMachineParamsRecyclerView.getChildAdapterPosition(row);
                        // NO_POSITION comes back when the row has no adapter position, for example
                        // while it is being removed; the tap is then ignored.
                        if (position == RecyclerView.NO_POSITION) return;
                        KeyValueBean param = machineParamsAdapter.getItem(position);
                        paramKeyInputLayout.setText(param.getKey());
                        // Copying the key in lets a later save overwrite this same entry.
                        paramValueInputLayout.setText(param.getValue());
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
        showParams();
    }

    /**
     * Default keys first, with the value of machineParams2 where it has the same key, then the
     * other parameters.
     */
    private void showParams() {
        ArrayList<KeyValueBean> params = new ArrayList<>();
        for (Map.Entry<String, String> entry : machineParams1.entrySet()) {
            String key = entry.getKey();
            // Example: machineParams1 {A="", B="5"} and machineParams2 {B="7", C="x"} give the
            // rows A="", B="7", C="x", so a key found in both maps shows once, with the
            // machineParams2 value.
            params.add(new KeyValueBean(key, machineParams2.containsKey(key) ? machineParams2.get(key) : entry.getValue()));
        }
        for (Map.Entry<String, String> entry : machineParams2.entrySet()) {
            if (!machineParams1.containsKey(entry.getKey())) {
                params.add(new KeyValueBean(entry.getKey(), entry.getValue()));
            }
        }
        // The list is rebuilt as a whole each time, not patched.
        machineParamsAdapter.replaceAll(params);
    }

    @OnClick(R.id.save_param_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_param_button:
                // A blank key shows a toast and leaves both maps and both inputs as they are.
                if (Tools.isBlank(paramKeyInputLayout.getText())) {
                    ToastUtil.showToast(this, getString(R.string.machine_param_key_required));
                    break;
                }
                saveInputParam();
                showParams();
                break;
        }
    }

    /**
     * A default key keeps its row even when cleared; any other key is dropped when its value is
     * cleared.
     */
    private void saveInputParam() {
        // Trimming makes " B " match the stored key B.
        String key = paramKeyInputLayout.getText().trim();
        String value = paramValueInputLayout.getText().trim();
        // Traces: default key A saved blank sets machineParams1 A to blank and drops A from
        // machineParams2, so row A stays but is empty. Extra key C saved blank is removed, and its
        // row goes. Default key B saved as 9 while machineParams2 lacks B changes only
        // machineParams1. A new key D goes to the end of machineParams2.
        boolean isDefaultKey = machineParams1.containsKey(key);
        if (isDefaultKey) machineParams1.put(key, value);
        if (Tools.isBlank(value)) machineParams2.remove(key);
        else if (!isDefaultKey || machineParams2.containsKey(key)) machineParams2.put(key, value);
        // Clearing both inputs means a later toolbar action does not save the same entry again.
        ViewUtil.clearText(paramKeyInputLayout, paramValueInputLayout);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A parameter still in the inputs counts as saved.
        if (!Tools.isBlank(paramKeyInputLayout.getText())) saveInputParam();
        Intent data = new Intent().putExtra("machineParams2", JsonUtil.toJson(machineParams2));
        // machineParams2 is always sent, so the caller gets the default keys back only for a new
        // machine.
        if (machineIsNew) data.putExtra("machineParams1", JsonUtil.toJson(machineParams1));
        setResult(RESULT_OK, data);
        finish();
        return true;
    }
}
