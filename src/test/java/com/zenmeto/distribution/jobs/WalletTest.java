/*
 * Drives the wallet under Robolectric after TestSupport.login with a given mobile number. It
 * covers the income list and its date range, the account records, withdrawing cash, and binding or
 * changing a bank card. The static helpers reach the wallet through row 0 of the personal tab's
 * list. They lay lists out tall enough to read their text and find positions, and they work the
 * date and bank pickers through the latest dialog. Results are polled with waitFor instead of
 * being read at once, and input is entered with TestSupport.type.
 */
package com.zenmeto.distribution.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.mvp.ui.activity.AccountDetailActivity;
import com.zenmeto.distribution.mvp.ui.activity.BindBankCardActivity;
import com.zenmeto.distribution.mvp.ui.activity.MyWalletActivity;
import com.zenmeto.distribution.mvp.ui.activity.UpdateBankCardActivity;
import com.zenmeto.distribution.mvp.ui.activity.WithdrawCashActivity;
import com.zenmeto.distribution.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.shows;
import static com.zenmeto.distribution.TestSupport.text;
import static com.zenmeto.distribution.TestSupport.type;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet, its account records, withdrawing cash and the bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Opens the personal tab; returns its list (header at 0, rows 1-5). */
    static RecyclerView personal(MainActivity main) {
        main.findViewById(R.id.button_personal).performClick();
        // The list belongs to the personal tab's content, so the lookup from the main activity is
        // repeated until that view exists.
        waitFor("the personal tab", () -> main.findViewById(R.id.mRvTitle) != null);
        return main.findViewById(R.id.mRvTitle);
    }

    static MyWalletActivity wallet(String mobile) {
        MainActivity main = TestSupport.login(mobile);
        // The wallet link sits in the list's header at position 0.
        row(personal(main), 0).findViewById(R.id.ll_my_wallet).performClick();
        return next(main, MyWalletActivity.class);
    }

    static View row(RecyclerView list, int position) {
        // The null check on rows is there to lay the list out on each poll, so view holders get
        // created. The position is found once its holder exists.
        waitFor("row " + position, () -> rows(list) != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of all rows, laid out on a tall screen. */
    static String rows(RecyclerView list) {
        // The 8000 pixel height lets many rows be laid out at once, so the returned text covers
        // more than one screen of rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return text(list);
    }

    static void pickDate(View field, int daysAgo) {
        field.performClick();
        waitFor("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Subtracting days from today's Calendar crosses month and year ends correctly. A daysAgo
        // of 10 gives the date ten days back.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Calendar.MONTH is zero-based, as updateDate expects, so the month needs no adjustment.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks the bank at the position in the bank picker and confirms. */
    static void pickBank(Activity screen, int position) {
        screen.findViewById(R.id.all_bind_bank_select_bank).performClick();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(panel, NumberPicker.class, null)).setValue(position);
        find(panel, TextView.class, "确定").performClick();
    }

    static View find(View view, Class<?> cls, String text) {
        // A match must be an instance of cls and, when text is given, a TextView with exactly that
        // text. Passing text with a non-TextView cls would fail the cast.
        if (cls.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order and returns the first match. It returns
            // null when nothing in the tree matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), cls, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theWalletListsIncomeByDateAndRefusesABackwardRange() {
        MyWalletActivity wallet = wallet("13800138000");
        RecyclerView list = wallet.findViewById(R.id.rv_my_wallet);
        waitFor("the income list", () -> rows(list).contains("订单号：D0000000104"));
        assertTrue(rows(list).contains("来自赵六的订单(粉丝,ID：4)"));
        // Both date fields must hold ISO dates such as 2024-01-31 for LocalDate.parse, and the
        // default range must span 92 days.
        LocalDate from = LocalDate.parse(((TextView) row(list, 0).findViewById(R.id.tv_mywallet_stime)).getText());
        assertEquals(92, ChronoUnit.DAYS.between(from, LocalDate.parse(((TextView) row(list, 0).findViewById(R.id.tv_mywallet_etime)).getText())));

        // Moving the start to ten days ago must drop order D0000000104 and keep D0000000105.
        pickDate(row(list, 0).findViewById(R.id.tv_mywallet_stime), 10);
        waitFor("the list from ten days ago", () -> !rows(list).contains("D0000000104"));
        assertTrue(rows(list).contains("D0000000105"));

        // An end twenty days ago falls before the start ten days ago. That backward range must be
        // refused with a toast, and the list keeps its rows.
        pickDate(row(list, 0).findViewById(R.id.tv_mywallet_etime), 20);
        waitFor("the refusal", () -> "您选择的时间不正确，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows(list).contains("D0000000105"));
    }

    @Test
    public void theAccountRecordsListThePayments() {
        MyWalletActivity wallet = wallet("13800138000");
        RecyclerView list = wallet.findViewById(R.id.rv_my_wallet);
        row(list, 0).findViewById(R.id.tv_account_list).performClick();
        AccountDetailActivity records = next(wallet, AccountDetailActivity.class);
        // The records screen must list the -299.00 payment along with its purchase label.
        waitFor("the records", () -> shows(records, "-299.00"));
        assertTrue(shows(records, "购物"));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndOneWithinItIsMade() {
        MyWalletActivity wallet = wallet("13800138000");
        row(wallet.findViewById(R.id.rv_my_wallet), 0).findViewById(R.id.iv_withdraw).performClick();
        WithdrawCashActivity withdraw = next(wallet, WithdrawCashActivity.class);
        TextView balance = withdraw.findViewById(R.id.tv_withdraw_showmoney);
        waitFor("the balance", () -> balance.getText().toString().startsWith("可提现余额："));
        // Every character other than digits and dots is stripped from the balance label, so a
        // label reading 120.50 after its prefix parses as 120.5.
        double before = Double.parseDouble(balance.getText().toString().replaceAll("[^0-9.]", ""));

        // One more than the balance must be refused on the screen.
        type(withdraw, R.id.et_withdraw_cash_money, String.valueOf(before + 1));
        withdraw.findViewById(R.id.bt_withdraw_cash_submit).performClick();
        waitFor("the refusal", () -> shows(withdraw, "您输入的金额不正确，请重新输入"));

        type(withdraw, R.id.et_withdraw_cash_money, "1");
        withdraw.findViewById(R.id.bt_withdraw_cash_submit).performClick();
        waitFor("the withdrawal", () -> shows(withdraw, "提现成功"));
        // The expected new balance is formatted to two places, so 120.5 becomes 119.50.
        String after = String.format("%.2f", before - 1);
        waitFor("the new balance", () -> balance.getText().toString().contains(after));
        // The withdrawal log must show the 1.00 amount with a pending review status.
        waitFor("the log", () -> shows(withdraw, "提现1.00元") && shows(withdraw, "待审核"));
    }

    @Test
    public void aBankCardIsBoundOnlyWithAGoodNumberAndPhone() {
        MyWalletActivity wallet = wallet("13900430001");
        row(wallet.findViewById(R.id.rv_my_wallet), 0).findViewById(R.id.iv_withdraw).performClick();
        WithdrawCashActivity withdraw = next(wallet, WithdrawCashActivity.class);
        // This account has no card yet, so the screen asks for one and the submit button is not
        // clickable.
        waitFor("no card", () -> shows(withdraw, "请先绑定银行卡"));
        assertFalse(withdraw.findViewById(R.id.bt_withdraw_cash_submit).isClickable());
        withdraw.findViewById(R.id.arl_bind_bank).performClick();
        BindBankCardActivity bind = next(withdraw, BindBankCardActivity.class);
        type(bind, R.id.et_bind_bank_name, "钱七");
        type(bind, R.id.et_bind_bank_sub_bank, "越秀支行");
        // A 12-digit card number is refused first. The 19-digit one passes, so the 10-digit phone
        // entered with it is the next refusal.
        type(bind, R.id.et_bind_bank_cardno, "622202000000");
        type(bind, R.id.et_bind_bank_phone, "13900430001");
        bind.findViewById(R.id.bt_bind_bank_submit).performClick();
        waitFor("the card refused", () -> shows(bind, "银行卡号不正确"));

        type(bind, R.id.et_bind_bank_cardno, "6222020000000000042");
        type(bind, R.id.et_bind_bank_phone, "1390043000");
        bind.findViewById(R.id.bt_bind_bank_submit).performClick();
        waitFor("the phone refused", () -> shows(bind, "手机号码不正确"));

        type(bind, R.id.et_bind_bank_phone, "13900430001");
        // Picking is repeated inside waitFor until the label shows the bank for position 2, so an
        // attempt made before the picker is ready is retried.
        waitFor("the banks", () -> { pickBank(bind, 2); return "中国银行".contentEquals(((TextView) bind.findViewById(R.id.tv_bind_bank_select_bank)).getText()); });
        bind.findViewById(R.id.bt_bind_bank_submit).performClick();
        waitFor("the card bound", () -> "银行卡绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful bind, a new WithdrawCashActivity is started from the bind screen and
        // must show the chosen bank.
        WithdrawCashActivity again = next(bind, WithdrawCashActivity.class);
        waitFor("the bound card", () -> "中国银行".contentEquals(((TextView) again.findViewById(R.id.tv_withdraw_cash_blank)).getText()));
    }

    @Test
    public void theBoundCardIsChanged() {
        MyWalletActivity wallet = wallet("13800138000");
        row(wallet.findViewById(R.id.rv_my_wallet), 0).findViewById(R.id.iv_withdraw).performClick();
        WithdrawCashActivity withdraw = next(wallet, WithdrawCashActivity.class);
        waitFor("the card", () -> shows(withdraw, "可提现余额"));
        withdraw.findViewById(R.id.arl_bind_bank).performClick();
        UpdateBankCardActivity update = next(withdraw, UpdateBankCardActivity.class);
        // The change screen comes prefilled with the current holder's name. A three-digit phone is
        // refused before a valid one is typed and position 1 is picked.
        assertEquals("张三", ((TextView) update.findViewById(R.id.et_bind_bank_name)).getText().toString());
        type(update, R.id.et_bind_bank_phone, "138");
        update.findViewById(R.id.bt_bind_bank_submit).performClick();
        waitFor("the phone refused", () -> shows(update, "手机号码不正确"));

        type(update, R.id.et_bind_bank_phone, "13800138000");
        waitFor("the banks", () -> { pickBank(update, 1); return "农业银行".contentEquals(((TextView) update.findViewById(R.id.tv_bind_bank_select_bank)).getText()); });
        update.findViewById(R.id.bt_bind_bank_submit).performClick();
        waitFor("the card changed", () -> "银行卡修改成功".equals(ShadowToast.getTextOfLatestToast()));
        WithdrawCashActivity again = next(update, WithdrawCashActivity.class);
        waitFor("the changed card", () -> "农业银行".contentEquals(((TextView) again.findViewById(R.id.tv_withdraw_cash_blank)).getText()));
    }
}
