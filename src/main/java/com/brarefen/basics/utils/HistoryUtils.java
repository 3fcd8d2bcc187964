/*
 * Keeps a play history of at most five paths in shared preferences, stored as one string joined by
 * a marker token. Reading splits that string back into a linked list. Adding reads the list,
 * appends the new path, drops the oldest entries and writes it back.
 */
package com.brarefen.basics.utils;

import android.content.Context;

import com.blankj.utilcode.util.ArrayUtils;
import com.brarefen.common.utils.SharedPreferencesUtil;

import java.util.LinkedList;
import java.util.List;

public class HistoryUtils {

    private static final String splitStr = "THISTORYP";
    private static final String USER_DLNA_HISTORY_PLAY = "USER_DLNA_HISTORY_PLAY";

    public static LinkedList<String> getHistoryPlay(Context context) {
        String historys = SharedPreferencesUtil.getString(context, USER_DLNA_HISTORY_PLAY, null);
        if (historys == null) {
            return new LinkedList<>();
        } else {
            // Without a stored value the history is a new empty list.
            return (LinkedList<String>) ArrayUtils.asLinkedList(historys.split(splitStr));
        }
    }


    public static void addHistoryPlay(Context context, String pathName) {
        LinkedList<String> historys = getHistoryPlay(context);
        historys.add(pathName);
        // Trims from the front, so the oldest go first. With six entries, the first is removed and
        // the newest five stay.
        while (historys.size() > 5) {
            historys.removeFirst();
        }
        saveHistoryPlay(context, historys);
    }

    private static void saveHistoryPlay(Context context, List<String> historys) {
        // The marker goes only between entries, so a and b are stored as a, the marker, then b.
        String historyStr = "";
        for (int i = 0; i < historys.size(); i++) {
            if (i == 0) {
                historyStr += historys.get(i);
            } else {
                historyStr += (splitStr + historys.get(i));
            }
        }
        SharedPreferencesUtil.putString(context, USER_DLNA_HISTORY_PLAY, historyStr);
    }
}
