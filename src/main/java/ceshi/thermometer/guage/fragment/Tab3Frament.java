/*
 * Runs a countdown timer screen with sound alerts and a time picker. Loading the fragment starts
 * counting down the stored duration, and a repeating task refreshes the on-screen time about twice
 * per interval cycle. It plays a warning sound once when between five and four minutes remain. At
 * zero it plays a looping alarm and shows a dialog to silence it. The fields `state`, `running`
 * and `mediaPlayer` are shared between the click handlers and the timer callback, and the timer
 * task is owned by `timerHelper`, so `destroyAll` cancels it.
 */
package ceshi.thermometer.guage.fragment;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.ad.AdFragment;
import ceshi.thermometer.guage.adapter.ListWheelAdapter;
import ceshi.thermometer.guage.entity.Bean;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import solnolia.Destroyable;
import solnolia.RepeatTask;
import solnolia.RxExecutor;
import solnolia.TaskScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_qbg)
    ImageView ivQbg;
    @BindView(R.id.tvtwcl)
    TextView tvtwcl;
    @BindView(R.id.qtks)
    QMUIAlphaTextView qtks;
    private AlertDialog dialog;
    private int dialogTheme = R.style.QMUI_Dialog;
    private Handler handler = new Handler();
    /**
     * Holds the registered timer task so any later start, stop or destroy can cancel it before
     * another one runs.
     */
    private TaskScope timerHelper = new TaskScope();
    private Bean countdownTime = new Bean(0, 0, 30);
    private MediaPlayer mediaPlayer;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Timer phase read by the repeat callback: 2 while counting, 1 after the warning sound has
     * played, 0 once finished, which makes later ticks do nothing.
     */
    private int state = 0;
    private boolean running = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("倒计时");
        // Zeroes the zone offset because the remaining milliseconds are formatted as if they were
        // a date; 90000 then renders as "00:01:30".
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    }

    @Override
    protected void lazyLoad() {
        // Deferred with a post on the top bar, so the countdown starts only after the view is
        // attached.
        topbar.post(() -> startCountdown());
    }

    @OnClick({R.id.tv_time, R.id.iv_qbg, R.id.qtks})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                // The duration can only be changed while no countdown is running.
                if (!running)
                    showTimePicker();
                break;

            case R.id.iv_qbg:
                showLoading("正在搜索测量设备中");
                // Simulated device search; the pending callback is removed in `onDestroy` if the
                // fragment goes away within the 7000 ms delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        Toast.makeText(getActivity(), "暂无可用设备", Toast.LENGTH_SHORT).show();
                    }
                }, 7000);

                break;

            case R.id.qtks:
                // Any start or stop press first silences an alarm that is still playing.
                stopSound();
                if (!running) {
                    qtks.setText("停止");
                    showAd();
                } else {
                    qtks.setText("开始");
                    // Restores the display to the full chosen duration and cancels the running
                    // task.
                    tvTime.setText(countdownTime.getText());
                    timerHelper.destroyAll();
                    running = false;
                }
                break;
        }
    }

    private String hours = "0";
    private String minutes = "0";
    private String seconds = "0";

    private void showTimePicker() {
        // Reset on each opening, because the wheel listeners fire only when the user selects an
        // item, so an untouched wheel counts as 0.
        hours = minutes = seconds = "0";
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.time_dialog);
        WheelView hourWheel = dialog.findViewById(R.id.wheel_picker_date_hh_wheel);
        hourWheel.setCyclic(false);
        List<String> hourItems = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourItems.add(i + "");
        }
        hourWheel.setAdapter(new ListWheelAdapter(hourItems));
        hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hours = hourItems.get(index);
            }
        });
        WheelView minuteWheel = dialog.findViewById(R.id.wheel_picker_date_mm_wheel);
        minuteWheel.setCyclic(false);
        List<String> minuteItems = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteItems.add(i + "");
        }
        minuteWheel.setAdapter(new ListWheelAdapter(minuteItems));
        minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minutes = minuteItems.get(index);
            }
        });
        WheelView secondWheel = dialog.findViewById(R.id.wheel_picker_date_ss_wheel);
        secondWheel.setCyclic(false);
        List<String> secondItems = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            secondItems.add(i + "");
        }
        secondWheel.setAdapter(new ListWheelAdapter(secondItems));
        secondWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                seconds = secondItems.get(index);
            }
        });
        dialog.getWindow().findViewById(R.id.time_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strings always come from the wheel lists of "0" to "23" or "0" to "59", so
                // the parse cannot fail. The label is unpadded, so 1 h 5 min shows as "1:5:0".
                countdownTime = new Bean(Integer.parseInt(hours), Integer.parseInt(minutes), Integer.parseInt(seconds));
                tvTime.setText(hours + ":" + minutes + ":" + seconds);
                dialog.dismiss();
            }
        });


    }

    private void startCountdown() {
        startTimer(countdownTime);
        running = true;
    }


    private void playWarningSound() {
        playSound(R.raw.dddd);
    }

    private void playAlarm() {
        playSound(R.raw.lz);
        // Re-arms itself on completion, so the alarm repeats until `stopSound` releases the
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playAlarm();
                }
            });
        }

    }

    private void playSound(int resId) {
        // Releases any earlier player first, so this class holds at most one player at a time.
        stopSound();
        mediaPlayer = MediaPlayer.create(getActivity(), resId);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
    }


    private void startTimer(Bean time) {
        // Cancels any earlier task, so two tasks never update the display at once.
        timerHelper.destroyAll();
        state = 2;
        // End time is fixed as an absolute clock value, so each tick computes what remains from
        // the wall clock and not from a tick count.
        time.setEndTime(System.currentTimeMillis() + time.getTime());
        RxExecutor.getInstance().execute(new RepeatTask(true, 500, -1) {
            @Override
            public void onRegistered(Destroyable owner) {
                super.onRegistered(owner);
                // Registering the owner is what allows `destroyAll` to stop this repeating task.
                timerHelper.addTask(owner);
            }

            @Override
            public void onRepeat(int repeatIndex) {
                if (state == 0) {
                    return;
                }
                // Remaining time in milliseconds; 300000 and 240000 bound the warning window,
                // which runs from 5 to 4 minutes.
                long tm = time.getEndTime() - System.currentTimeMillis();
                // warn once when between five and four minutes remain
                if (tm < 300000L && tm > 240000L && state != 1) {
                    state = 1;
                    playWarningSound();
                }
                // State 0 turns every later tick into an early return, so the alarm and dialog
                // fire only once.
                if (tm <= 0) {
                    state = 0;
                    playAlarm();
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                    builder.setTitle("倒计时");
                    builder.setMessage("关闭提示音？");
                    builder.setSkinManager(QMUISkinManager.defaultInstance(getContext()));
                    builder.addAction(0, "关闭", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            stopSound();
                            dialog.dismiss();
                        }
                    });
                    builder.create(dialogTheme).show();
                    onDestroy();
                    return;
                }
                tvTime.setText(timeFormat.format(tm));
            }


        });
    }

    private void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        timerHelper.destroyAll();
        stopSound();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
