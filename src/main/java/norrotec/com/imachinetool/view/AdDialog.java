/*
 * Shows the saved start-up ad picture as a title-less dialog. newInstance keeps the PicBean on the
 * instance and its file path in the arguments. onCreate injects the DaoManager, and onCreateView
 * loads the image from the path and wires the close button. onStart checks the file and, when it
 * is missing, deletes the record through DaoManager and dismisses.
 */
package norrotec.com.imachinetool.view;

import android.app.DialogFragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import java.io.File;

import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.dao.PicBean;
import norrotec.com.imachinetool.ui.base.BaseActivity;

/**
 * The start-up ad: shows the ad picture saved on this device until the user closes it. When the
 * saved file is gone, its record is dropped so that the picture is fetched again.
 */
public class AdDialog extends DialogFragment {

    DaoManager daoManager;

    /**
     * Kept only as an instance field, not in the arguments. After the dialog is recreated it is
     * null, and onStart can then only dismiss without deleting the record.
     */
    private PicBean picBean;

    public static AdDialog newInstance(PicBean picBean) {
        AdDialog dialog = new AdDialog();
        dialog.picBean = picBean;
        Bundle args = new Bundle();
        // The path goes into the arguments so that getAdFile still finds it after the dialog is
        // recreated.
        args.putString("path", picBean.getPath());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ad, container, false);
        RelayoutUtil.relayout(view);
        ImageView adImage = (ImageView) view.findViewById(R.id.ad_dialog_image);
        adImage.setImageURI(Uri.fromFile(getAdFile()));
        view.findViewById(R.id.ad_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!getAdFile().exists()) {
            if (picBean != null) {
                daoManager.delete(picBean);
            }
            dismiss();
        }
    }

    private File getAdFile() {
        return new File(getArguments().getString("path"));
    }
}
