package com.example.epos_2021.utils;

public class Constants {

    // socket.io events of the order sync
    public static final String CREATE_ORDER_TOPIC = "create_order";
    public static final String UPDATE_TABLE = "update_table";
    public static final String ORDER_STATUS_UPDATE = "order_status_update";

    // local broadcasts
    public static final String SOCKET_ORDER_UPDATE = "socket_order_update";
    public static final String SOCKET_TABLE_UPDATE = "socket_table_update";
    public static final String SOCKET_BROADCAST_TOPIC = "socket_broadcast_topic";
    public static final String ORDER_STATUS_CHANGE = "order_status_change";

    // extras of SOCKET_BROADCAST_TOPIC
    public static final String SOCKET_DATA = "socket_data";
    public static final String SOCKET_TOPIC = "socket_topic";
    public static final String SOCKET_UNLOCK_TABLE = "socket_unlock_table";

    // date patterns; one with a literal 'Z' is read and written in UTC
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String PHP_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String PHP_DATE_TIME_FORMAT_ZULU = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    // printer model names, compared with lower-cased model names
    public static final String KP80 = "kp80";
    public static final String KP_80 = "kp-80";

    // request codes of the card reader screens
    public static final int PAYMENT_MPOS_CARDREADER = 1001;
    public static final int PAYMENT_WEBVIEW_CARDREADER = 1002;
}
