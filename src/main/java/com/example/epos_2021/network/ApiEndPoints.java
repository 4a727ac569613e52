package com.example.epos_2021.network;

/**
 * The backend's endpoints, each a path under one base URL. The base URL is a setting: it starts as
 * a placeholder host, and a run or a test points it at its own server with setBaseUrl.
 * "{name}" is a path parameter. A call whose query has request_for=admin goes with the admin's
 * tokens, any other with the user's (NetworkInterceptor). The online order ids are appended to
 * online_orders and online_dinein_orders, so those two end in "/" and carry no query.
 */
public class ApiEndPoints {

    public static String ADMIN_LOGIN;
    public static String APPLICATION_FEE;
    public static String MERCHANT_BUSINESSES_ALL_TRANSACTIONS;
    public static String MERCHANT_BUSINESS_ALL_TRANSACTIONS_ARCHIVE;
    public static String MERCHANT_BUSINESS_ALL_TRANSACTIONS_UNARCHIVE;
    public static String merchant_refund_transaction;
    public static String online_orders;
    public static String online_dinein_orders;
    public static String online_orders_status_change;
    public static String online_dinein_orders_status_change;
    public static String online_orders_send_rtc;

    static {
        setBaseUrl("https://api.example/");
    }

    /** Points every endpoint at the server under baseUrl, which ends in "/". */
    public static void setBaseUrl(String baseUrl) {
        ADMIN_LOGIN = baseUrl + "admin/login?request_for=admin";
        APPLICATION_FEE = baseUrl + "merchant/application-fee?request_for=admin";
        MERCHANT_BUSINESSES_ALL_TRANSACTIONS = baseUrl + "merchant/businesses/{business_id}/transactions?request_for=admin";
        MERCHANT_BUSINESS_ALL_TRANSACTIONS_ARCHIVE = baseUrl + "merchant/businesses/{business_id}/transactions/archive?request_for=admin";
        MERCHANT_BUSINESS_ALL_TRANSACTIONS_UNARCHIVE = baseUrl + "merchant/businesses/{business_id}/transactions/unarchive?request_for=admin";
        merchant_refund_transaction = baseUrl + "merchant/businesses/{business_id}/transactions/{id}/refund?request_for=admin";
        online_orders = baseUrl + "online-orders/";
        online_dinein_orders = baseUrl + "online-dinein-orders/";
        online_orders_status_change = baseUrl + "online-orders/{id}/status";
        online_dinein_orders_status_change = baseUrl + "online-dinein-orders/{id}/status";
        online_orders_send_rtc = baseUrl + "online-orders/{id}/send-rtc";
    }
}
