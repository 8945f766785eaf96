/*
 * Integer view-type ids that each item returns from getType. The holder created for a row is
 * picked by this value, so each constant must stay unique.
 */
package ru.quasano.kassa.chat.adapters.item;

public final class ItemTypes {

    public static final int CONSULTANT_TEXT_MESSAGE = 1;
    public static final int CONSULTANT_IMAGE_MESSAGE = 2;
    public static final int CONSULTANT_REDIRECT = 3;
    public static final int DATE_TIME = 4;
    public static final int TYPING_INDICATOR = 5;
    public static final int USER_TEXT_MESSAGE = 6;
    public static final int USER_IMAGE_MESSAGE = 7;
    public static final int CONSULTANT_INTRODUCTION = 8;
    public static final int PROGRESS_INDICATOR = 9;
    public static final int QUICK_REPLIES = 10;
    public static final int REQUEST_CLOSE_THREAD = 11;
    public static final int SURVEY = 12;
    public static final int ANSWERED_SURVEY = 13;
}
