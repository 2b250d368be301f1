/*
 * Presents one pack as a reward and lets the user claim it. newInstance stores the pack in the
 * arguments. initViews injects the presenter, attaches this dialog as its view, shows the pack's
 * title, description and image, and requests the reward by pack id. The presenter answers through
 * showContent, which reveals the get button, or through showError. Pressing get notifies the
 * ClaimListener and dismisses the dialog. onDestroy drops the listener and detaches the presenter.
 */
package com.lanneza.a100picsquizanswer.ui.home.reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanneza.a100picsquizanswer.utils.ImageLoader;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.ui.base.BaseDialog;
import com.lanneza.a100picsquizanswer.ui.widget.ImageViewSquare;
import com.lanneza.onehundredpics.R;

import javax.inject.Inject;

public class RewardDialog extends BaseDialog implements RewardView {

    private static final String ARG_PACK = "PACK";

    @BindView(R.id.text_title) TextView textTitle;
    @BindView(R.id.text_header) TextView textHeader;
    @BindView(R.id.text_desc) TextView textDesc;
    @BindView(R.id.image_pack) ImageViewSquare imagePack;
    @BindView(R.id.progress_loading) ProgressBar progressLoading;
    @BindView(R.id.button_get) Button buttonGet;
    @BindView(R.id.text_error) TextView textError;

    @Inject RewardPresenter<RewardView> presenter;

    public interface ClaimListener {
        void onClaim();
    }

    private ClaimListener claimListener;

    public static RewardDialog newInstance(Pack pack) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PACK, pack);
        RewardDialog dialog = new RewardDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Clearing the listener drops the dialog's reference to its host. The presenter is
        // detached before the base class tears down.
        claimListener = null;
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_reward;
    }

    @Override
    protected void initViews(View view) {
        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        Bundle args = getArguments();
        Pack pack = args.getParcelable(ARG_PACK);
        // Without a pack, nothing is shown and no reward is requested, so the loading bar and get
        // button keep their layout state.
        if (pack != null) {
            showPack(pack);
            presenter.requestReward(pack.getPackId());
        }
    }

    private void showPack(Pack pack) {
        textTitle.setText(pack.getTitle());
        // Description format: header first, then "|"-separated lines
        if (!TextUtils.isEmpty(pack.getDescription())) {
            // For example, "Bonus| 10 puzzles ||Free" splits into "Bonus", " 10 puzzles", "" and
            // "Free". The header gets "Bonus", untrimmed, and the description becomes "10
            // puzzles\nFree": empty pieces are skipped and the trailing newline is trimmed.
            String[] first = pack.getDescription().split("\\|");
            textHeader.setText(first[0]);
            StringBuilder title = new StringBuilder();
            for (int i = 1; i < first.length; ++i) {
                if (!first[i].isEmpty()) {
                    title.append(first[i].trim()).append("\n");
                }
            }
            textDesc.setText(title.toString().trim());
        }

        ImageLoader.loadAssetImage(getContext(), imagePack,
                "packimages/" + pack.getPackId() + ".png");
    }

    @OnClick({R.id.button_get, R.id.button_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_get:
                // Expects setClaimListener to have been called before this button can be pressed.
                // The claim is reported before the dialog is dismissed.
                claimListener.onClaim();
                dismiss();
                break;

            case R.id.button_close:
                dismiss();
                break;
        }
    }

    public void setClaimListener(ClaimListener claimListener) {
        this.claimListener = claimListener;
    }

    @Override
    public void showContent() {
        buttonGet.setVisibility(View.VISIBLE);
        progressLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Unlike showContent, this does not reveal the get button; it only shows the error text.
        progressLoading.setVisibility(View.GONE);
        textError.setVisibility(View.VISIBLE);
        textError.setText(message);
    }
}
