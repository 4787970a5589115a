/*
 * Exercises searching and filtering the to-do list. openTodo logs in, serves the two-task answer
 * and the group counts, and waits until both rows are drawn. The search test opens the search
 * screen from the to-do screen, swaps the task answer to a single repair task, and types a
 * keyword. It starts the search and checks the count text, the result rows, and the title and data
 * type sent. The filter test serves filter options, picks the second category and its second
 * sub-type, and returns the result to the to-do screen by hand. It then checks the reloaded list,
 * the condition label, and the type and status sent.
 */
package com.tellara.pvms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.ui.h5tonative.ConditionFliteActivity;
import com.tellara.pvms.ui.h5tonative.OrderSearchActivity;
import com.tellara.pvms.ui.h5tonative.TodoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** 搜索和筛选任务: 待办页的搜索、条件筛选。 */
public class TaskSearchTest extends PortalTest {

    private TodoActivity openTodo() throws Exception {
        loggedIn();
        store("com.actionsoft.apps.ivsom_getTaskData", TodoTest.TASKS);
        store("com.actionsoft.apps.ivsom_getTaskGroupCountData", TodoTest.GROUPS);
        TodoActivity todo = Robolectric.buildActivity(TodoActivity.class,
                new Intent().putExtra(Constants.TASKSTATUS, "1")).setup().get();
        waitUntil(() -> TodoTest.list(todo).getChildCount() == 2);
        return todo;
    }

    private static void clickItem(GridView grid, int position) {
        // Grid children are laid out later, so this waits until a child exists at the position
        // before clicking it; the same number is passed as both position and id.
        waitUntil(() -> grid.getChildCount() > position);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    @Test
    public void searchByKeywordListsMatches() throws Exception {
        TodoActivity todo = openTodo();
        todo.findViewById(R.id.iv_todo_search).performClick();
        Intent next = shadowOf(todo).getNextStartedActivity();
        assertEquals(OrderSearchActivity.class.getName(), next.getComponent().getClassName());
        // The answer is replaced before the search screen is built, so every task-data request
        // from here on gets only the one repair task.
        store("com.actionsoft.apps.ivsom_getTaskData", TodoTest.tasks(TodoTest.REPAIR));

        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("球机");
        // This view starts the search here; the count text and the rows update later, so both are
        // waited for.
        search.findViewById(R.id.tv_search_cancel).performClick();
        TextView count = search.findViewById(R.id.tv_all_count);
        waitUntil(() -> "共1条".equals(count.getText().toString()));
        RecyclerView result = search.findViewById(R.id.rv_search_result);
        waitUntil(() -> result.getChildCount() == 1);

        JsonObject sent = lastCall("com.actionsoft.apps.ivsom_getTaskData").getAsJsonObject("params");
        assertEquals("球机", sent.get("taskTitle").getAsString());
        assertEquals("1", sent.get("dataType").getAsString());
    }

    @Test
    public void filterByConditionReloadsTheList() throws Exception {
        TodoActivity todo = openTodo();
        store("com.actionsoft.apps.ivsom_getIndexScreenData", "{\"result\":\"ok\",\"data\":{"
                + "\"repair\":[{\"largeType\":\"repair\",\"taskStatus\":\"3\",\"taskContent\":\"维修签到\"}],"
                + "\"check\":[{\"largeType\":\"check\",\"taskStatus\":\"5\",\"taskContent\":\"巡检签到\"},"
                + "{\"largeType\":\"check\",\"taskStatus\":\"6\",\"taskContent\":\"巡检上报\"}],"
                + "\"easy_repair\":[],\"replace\":[],\"dismantle\":[]}}");
        todo.findViewById(R.id.iv_todo_filter).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(todo).getNextStartedActivityForResult();
        assertEquals(ConditionFliteActivity.class.getName(), forResult.intent.getComponent().getClassName());

        ConditionFliteActivity filter = Robolectric.buildActivity(ConditionFliteActivity.class, forResult.intent).setup().get();
        clickItem(filter.findViewById(R.id.gd_view_statue), 1); // 巡检
        clickItem(filter.findViewById(R.id.gd_view_type), 1);   // 巡检上报
        filter.findViewById(R.id.bt_ensure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // The answer is swapped before the filter result is delivered, so the reload it triggers
        // returns only the audit task and the list drops to one row.
        store("com.actionsoft.apps.ivsom_getTaskData", TodoTest.tasks(TodoTest.AUDIT));
        shadowOf(todo).receiveResult(forResult.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitUntil(() -> TodoTest.list(todo).getChildCount() == 1);
        assertEquals("巡检上报", ((TextView) todo.findViewById(R.id.tv_filter_condition)).getText().toString());
        JsonObject sent = lastCall("com.actionsoft.apps.ivsom_getTaskData").getAsJsonObject("params");
        assertEquals("check", sent.get("largeType").getAsString());
        // These values trace back to the stored filter answer: category index 1 is check, and
        // index 1 inside check is the entry with taskStatus 6, which is sent as orderStatus.
        assertEquals("6", sent.get("orderStatus").getAsString());
    }
}
