/*
 * Builds the app's modal AlertDialogs: a message-submit form, an ignore-warning chooser, a result
 * notice with a colored tail, and a privacy-agreement prompt with tappable links. Each show method
 * inflates a layout, fills its views, shows the dialog and then wires its buttons to a callback
 * held in a field set by the matching setter. The listeners read that field only when tapped and
 * do not check it, so the setter must be called on the same instance before the user taps. Cancel
 * buttons just dismiss.
 */
package com.tellara.pvms.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.TypesetTextView;

public class SurpervisionDialogUtils {

    /**
     * Returns a new object on every call, so a callback set on one returned object is not seen by
     * another; keep the reference you configured and show the dialog from it.
     */
    public static SurpervisionDialogUtils getInstance() {
        return new SurpervisionDialogUtils();
    }

    /**
     * 显示提交弹窗
     *  @param context
     * @param name
     */
    public void showAlertDialog(Context context, String name) {
        // The layout is inflated with a null parent, so it takes no layout params from a
        // container; the builder's setView supplies the dialog window as its host.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_salary, null);
        TextView tvSuperMan = view.findViewById(R.id.tv_supervise_man);
        EditText etSuperMsg = view.findViewById(R.id.et_superision_msg);
        Button btSubmit = view.findViewById(R.id.btn_supervision_submit);

        tvSuperMan.setText(name);

        builder.setView(view);
        // The dialog reference is final so the anonymous listener below can dismiss it; listeners
        // are attached after show() but before any tap can happen.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text when the button is tapped, so the callback gets whatever was
                // typed last; an untouched field gives an empty string, not null.
                String msg = etSuperMsg.getText().toString();
                onConfirmDialogInterface.onConfirmClickListener(msg);
                // The callback runs before the dismiss, so it still sees the dialog on screen and
                // can read state from it.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 提交按钮回调
     *
     * @param onConfirmDialogInterface
     */
    public void setOnConfirmDialogInterface(ConfirmDialogInterface onConfirmDialogInterface) {
        this.onConfirmDialogInterface = onConfirmDialogInterface;
    }

    /**
     * Set through setOnConfirmDialogInterface and read only inside the submit listener of
     * showAlertDialog.
     */
    private ConfirmDialogInterface onConfirmDialogInterface;

    /**
     * 显示预警信息选项弹窗
     */
    public void showAbnormIgnolAlertDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_abnorm_ignol, null);
        Button btIgnoreAll = view.findViewById(R.id.btn_ignore_all);
        Button btIgnoreThis = view.findViewById(R.id.btn_abn_ignore_this);
        Button btCancel = view.findViewById(R.id.btn_abn_cancel);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Both ignore buttons report through the same IgnoreAllDialogInterface object, each to its
        // own method, and both close the dialog afterwards.
        btIgnoreAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIgnoreAllDialogInterface.onIgnoreAlllickListener();
                alertDialog.dismiss();
            }
        });
        btIgnoreThis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIgnoreAllDialogInterface.onIgnoreThislickListener();
                alertDialog.dismiss();
            }
        });
        // Cancel only dismisses and calls no callback, so a registered IgnoreAllDialogInterface
        // hears nothing when the user backs out.
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 忽略按钮回调
     *
     * @param onIgnoreAllDialogInterface
     */
    public void setOnIgnoreAllDialogInterface(IgnoreAllDialogInterface onIgnoreAllDialogInterface) {
        this.onIgnoreAllDialogInterface = onIgnoreAllDialogInterface;
    }

    /**
     * Shared by both ignore buttons in showAbnormIgnolAlertDialog; must be set before either is
     * tapped.
     */
    private IgnoreAllDialogInterface onIgnoreAllDialogInterface;

    /**
     * 显示SOA返回信息弹窗
     */
    public void showSoaEndAlertDialog(Context context, String title, String content, String colorcontent, boolean isTips) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_soa_end, null);
        Button btEnsure = view.findViewById(R.id.btn_ensuer);
        Button btCancel = view.findViewById(R.id.btn_cancle);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTips = view.findViewById(R.id.tv_content_tips);

        tvTitle.setText(title);
        // The plain content comes first and colorcontent is appended after it in the blue resource
        // color, so the colored part always ends the message.
        tvContent.setText(getSpannable(content, colorcontent, context.getResources().getColor(R.color.color_blue)));
        // GONE instead of INVISIBLE removes the tips line from the layout, so the dialog gets
        // shorter when isTips is false.
        tvTips.setVisibility(isTips ? View.VISIBLE : View.GONE);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        btEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button reaches the callback; the cancel button below just
                // closes the dialog.
                onEnsureDialogInterface.onEnsuerClickListener();
                alertDialog.dismiss();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Appends content after reply and colors only the appended range, which starts at
     * reply.length() and ends at reply.length() + content.length(); e.g. reply "Total: " (7 chars)
     * and content "12" give a span over positions 7 to 9. An empty content gives a zero-length
     * span that colors nothing. content must be non-null, since its length is read.
     */
    private SpannableStringBuilder getSpannable(String reply, String content, int colorID) {
        SpannableStringBuilder replayUpdate = new SpannableStringBuilder(reply).append(content);
        CharacterStyle style = new ForegroundColorSpan(colorID);
        if (content.length() == 0) {
            replayUpdate.setSpan(style, reply.length(), reply.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            replayUpdate.setSpan(style, reply.length(), reply.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return replayUpdate;
    }

    /**
     * 确定按钮回调
     *
     * @param onEnsureDialogInterface
     */
    public void setOnEnsureDialogInterface(EnsureDialogInterface onEnsureDialogInterface) {
        this.onEnsureDialogInterface = onEnsureDialogInterface;
    }

    /**
     * Read only by the confirm listener of showSoaEndAlertDialog; set it before that dialog is
     * shown.
     */
    private EnsureDialogInterface onEnsureDialogInterface;

    /**
     * 打开隐私协议弹窗
     *
     * @param context
     */
    public void openPrivacyAgreement(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_privace_argeement, null);
        TypesetTextView tvPrivateinfo = view.findViewById(R.id.tv_private_info);
        TextView tvNoDisagreed = view.findViewById(R.id.tv_no_disagreed);
        Button btnAgree = view.findViewById(R.id.btn_agree);

        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans
        // added below, and the two agreement titles could not be tapped.
        tvPrivateinfo.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("感谢您信任并使用示例科技的产品和服务！\r\n");
        spannableStringBuilder.append("我们依据最新的法律法规、监管政策要求，更新了《用户使用协议》《隐私条款》，特向您推送本提示。\r\n");
        spannableStringBuilder.append("请您仔细阅读并理解相关条款。您可通过 \r\n");
        // Each title is its own SpannableString with its span covering its full length, so the
        // whole title is tappable and colored once it is appended.
        SpannableString usrString = new SpannableString("《用户使用协议》");
        //设置文本点击事件
        usrString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                privacyAgreementInterface.openUserProtocol();
            }
        }, 0, usrString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本字体颜色
        usrString.setSpan(new ForegroundColorSpan(Color.parseColor("#0B8FFE")), 0, usrString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(usrString);
        SpannableString privacyString = new SpannableString("《隐私条款》");
        //设置文本点击事件
        privacyString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                privacyAgreementInterface.openPrivacyProtocol();
            }
        }, 0, privacyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本字体颜色
        privacyString.setSpan(new ForegroundColorSpan(Color.parseColor("#0B8FFE")), 0, privacyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(privacyString);
        spannableStringBuilder.append("查阅完整的协议内容。");
        //将组合的样式内容设置给TextView
        tvPrivateinfo.setText(spannableStringBuilder);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // Not cancelable, so back and outside taps cannot close it; only the agree button
        // dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        tvNoDisagreed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagree leaves the dialog open; whatever follows (closing the app,
                // re-prompting) is up to the callback.
                privacyAgreementInterface.onNoDisagreed();
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onAgreed runs, so the callback can start the next
                // screen without this dialog still on top.
                alertDialog.dismiss();
                privacyAgreementInterface.onAgreed();
            }
        });
    }

    /**
     * 隐私协议弹窗回调方法
     *
     * @param privacyAgreementInterface
     */
    public void setPrivacyAgreementInterface(PrivacyAgreementInterface privacyAgreementInterface) {
        this.privacyAgreementInterface = privacyAgreementInterface;
    }

    /**
     * Its four methods are called from the two link spans and the two buttons of
     * openPrivacyAgreement, so it must be set before that dialog is shown.
     */
    private PrivacyAgreementInterface privacyAgreementInterface;

    /**
     * 提交按钮回调
     */
    public interface ConfirmDialogInterface {
        void onConfirmClickListener(String msg);
    }


    /**
     * 忽略预警回调
     */
    public interface IgnoreAllDialogInterface {
        /**
         * Called by the ignore-all button; the dialog is then dismissed.
         */
        void onIgnoreAlllickListener();

        /**
         * Called by the ignore-this button; the dialog is then dismissed.
         */
        void onIgnoreThislickListener();
    }

    /**
     * SOA警示弹窗回调
     */
    public interface EnsureDialogInterface {
        /**
         * Called only by the confirm button of showSoaEndAlertDialog, just before that dialog is
         * dismissed.
         */
        void onEnsuerClickListener();
    }

    /**
     * 隐私协议弹窗回调
     */
    public interface PrivacyAgreementInterface {
        /**
         * Called when the user-agreement title inside the text is tapped; the dialog stays open.
         */
        void openUserProtocol();

        /**
         * Called when the privacy-terms title is tapped; the dialog stays open.
         */
        void openPrivacyProtocol();

        void onNoDisagreed();

        void onAgreed();
    }

}
