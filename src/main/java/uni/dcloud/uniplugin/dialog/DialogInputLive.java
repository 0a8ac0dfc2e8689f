/*
 * Bottom-anchored comment input dialog for a live room: the user types text or picks emoji and
 * taps send to pass the text to an onCommentListner. The text field, the soft keyboard and the
 * EmoticonPickerView take turns on screen. Touching the field hides the emoji panel and shows the
 * keyboard, the emoji button toggles between the two, and dismiss hides both. The isKeyboardShowed
 * flag is shared between the show and hide keyboard helpers. A TextWatcher converts emoticon codes
 * in new text and trims input to the UIKit maximum length.
 */
package uni.dcloud.uniplugin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import uni.dcloud.io.uniplugin_module.R;

public class DialogInputLive extends Dialog implements View.OnClickListener, IEmoticonSelectedListener {

    EditText edit;
    ImageView imgEmoji;
    TextView btnSend;
    EmoticonPickerView emoticonPickerView;
    private String roomId;
    private Context context;
    /**
     * Called without a null check when send is tapped, so a non-null listener must be supplied.
     */
    private onCommentListner listner;

    public DialogInputLive(Context context, onCommentListner listner) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listner = listner;
    }

    /**
     * Has no effect before the first show, because imgEmoji is only looked up in onCreate.
     */
    public void setImgEmoji() {
        if (imgEmoji != null) {
            imgEmoji.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_live);
        edit = findViewById(R.id.edit);
        imgEmoji = findViewById(R.id.img_emoji);
        btnSend = findViewById(R.id.btn_send);
        emoticonPickerView = findViewById(R.id.emoticon_picker_view);
        initTextEdit();
        imgEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEmojiLayout();
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = edit.getText().toString();
                // Whitespace-only input, e.g. "   ", trims to empty, so nothing is sent and the
                // dialog stays open; otherwise the untrimmed text is passed on.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                listner.onComment(text);
                // Clearing before dismiss means the next show starts with an empty field.
                edit.setText("");
                dismiss();
            }
        });

        this.setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;    //设置宽度充满屏幕
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;   //设置高度自适应
            // dimAmount 0 leaves the content behind undimmed.
            layoutParams.gravity = Gravity.BOTTOM;  //设置重力
            layoutParams.dimAmount = 0.f;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {


    }

    /*输入框*/
    private void initTextEdit() {
        // Plain text class without a multi-line flag.
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press itself switches panels; returning false lets the EditText still
                // handle the touch, e.g. placing the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switchToTextLayout(true);
                }
                return false;
            }
        });
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, so the hint never comes back once focus
                // has changed.
                edit.setHint("");
            }
        });
        edit.addTextChangedListener(new TextWatcher() {

            // Hold the range of the latest change so afterTextChanged can limit emoticon
            // replacement to just the new text.
            int start, count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 替换表情
                MoonUtil.replaceEmoticons(context, s, start, count);

                int editEnd = edit.getSelectionEnd();
                // The watcher is removed while trimming so that its own deletions do not re-enter
                // afterTextChanged, and it is added back at the end.
                edit.removeTextChangedListener(this);
                // Each pass deletes the character just before the cursor until counterChars fits
                // maxInputTextLength or the cursor reaches 0. For example, with a limit of 10 and
                // a count of 12, two passes run if each deletion lowers the count by one.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // Puts the caret where trimming stopped.
                edit.setSelection(editEnd);
                edit.addTextChangedListener(this);
            }
        });
    }

    /**
     * Always hides the emoji panel; true then shows the keyboard and false hides it.
     */
    private void switchToTextLayout(boolean isResetHight) {
        hideEmojiLayout();
        edit.setVisibility(View.VISIBLE);
        if (isResetHight) {
            showInputMethod(edit);
        } else {
            hideInputMethod();
        }
    }

    private void onTextMessageSendButtonPressed() {
        createTextMessage(edit.getText().toString());
    }

    protected IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(roomId, SessionTypeEnum.ChatRoom, text);
    }

    /**
     * Starts true. hideInputMethod clears it, and showInputMethod uses it to tell when the
     * keyboard returns after being hidden.
     */
    private boolean isKeyboardShowed = true;

    protected Handler uiHandler;

    /**
     * 隐藏软键盘
     */
    private void hideInputMethod() {
        isKeyboardShowed = false;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
        // Clearing focus after hiding the keyboard stops the field from calling the keyboard back
        // up by itself.
        edit.clearFocus();
    }

    private void showInputMethod(EditText editTextMessage) {
        editTextMessage.requestFocus();
        InputMethodManager imm;
        // Only when the keyboard was hidden is the caret moved to the end of the text, so a caret
        // placed while typing is kept.
        if (!isKeyboardShowed) {
            editTextMessage.setSelection(editTextMessage.getText().length());
            isKeyboardShowed = true;
        }
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editTextMessage, 0);
        }
    }

    // 表情、输入法切换
    private void toggleEmojiLayout() {
        // A null or gone panel opens the emoji picker; otherwise the panel closes and the keyboard
        // returns.
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
            showInputMethod(edit);
        }

    }

    // 显示表情
    private void showEmojiLayout() {
        // The keyboard is hidden first so that it and the panel are never shown together. Focus is
        // then requested again because hideInputMethod cleared it, and the field must keep its
        // caret for emoji insertion.
        hideInputMethod();
        edit.requestFocus();
        emoticonPickerView.setVisibility(View.VISIBLE);
        // Passes this dialog as the IEmoticonSelectedListener, so picks arrive in onEmojiSelected.
        emoticonPickerView.show(this);
    }

    // 隐藏表情
    private void hideEmojiLayout() {
        // Both views are null before onCreate, so a dismiss before the first show skips this step.
        if (imgEmoji != null && emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // The first super.show runs onCreate, so edit is set by the time it is checked.
        super.show();
        if (edit != null) {
            // The 200 ms delay asks for the keyboard after the dialog window is on screen.
            edit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (edit != null) {
                        edit.requestFocus();
                        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(edit, 0);
                        }
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = edit.getText();
        // The "/DEL" key acts as backspace through a single ACTION_DOWN key event.
        if (key.equals("/DEL")) {
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // A selection index of -1 means no selection; start is clamped to 0 so that replace
            // gets a valid index.
            int start = edit.getSelectionStart();
            int end = edit.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);

            // Inserts the emoji at the caret, or replaces the selected text; e.g. a selection 2..5
            // becomes the key.
            mEditable.replace(start, end, key);
        }

    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    @Override
    public void dismiss() {
        // The keyboard and panel are closed before the window goes, so the keyboard does not stay
        // open over the room.
        hideInputMethod();
        hideEmojiLayout();
        super.dismiss();
    }


    public interface onCommentListner {
        void onComment(String content);
    }

}
