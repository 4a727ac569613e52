package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.example.epos_2021.models.DeliveryDiscount;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderWithItems;

import java.util.List;

@Dao
public interface OrderDao {
    /**
     * Returns the new row id. An order with a non-zero _id replaces the stored row with that _id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Order order);

    @Update
    int update(Order order);

    @Query("SELECT * FROM `Order` WHERE _id=:_id")
    Order view(int _id);

    /**
     * Null when no stored order has this unique_id.
     */
    @Query("SELECT * FROM `Order` WHERE unique_id=:unique_id")
    Order viewByUniqueId(String unique_id);

    /**
     * Open orders of one type, and those in a complete status created on today (yyyy-MM-dd, the device's date; a
     * created_at ending in Z is UTC and is read in the device's zone), newest first.
     */
    @Query("SELECT * FROM `Order` WHERE order_type_id=:orderTypeId AND is_archived=:isArchived AND (order_status_id IN (:openStatusIds) OR (order_status_id IN (:completeStatusIds) AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END)=:today)) ORDER BY _id DESC")
    List<Order> allPendingOrders(String orderTypeId, String today, List<String> openStatusIds, List<String> completeStatusIds, boolean isArchived);

    @Query("SELECT * FROM `Order` WHERE order_type_id=:orderTypeId AND order_status_id IN (:openStatusIds) AND is_archived=:isArchived ORDER BY _id DESC")
    List<Order> allPendingOrders(String orderTypeId, List<String> openStatusIds, boolean isArchived);

    @Query("SELECT * FROM `Order` WHERE order_type_id=:orderTypeId AND order_status_id IN (:statusIds) AND is_archived=:isArchived ORDER BY _id DESC")
    List<Order> inprogress(String orderTypeId, List<String> statusIds, boolean isArchived);

    /**
     * Orders of one type in these statuses created on today (yyyy-MM-dd), newest first.
     */
    @Query("SELECT * FROM `Order` WHERE order_type_id=:orderTypeId AND order_status_id IN (:statusIds) AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END)=:today AND is_archived=:isArchived ORDER BY _id DESC")
    List<Order> completed(String orderTypeId, String today, List<String> statusIds, boolean isArchived);

    /**
     * How many orders the server has not sent back yet.
     */
    @Query("SELECT COUNT(*) FROM `Order` WHERE is_uploaded_on_server=0")
    int failedOrder();

    /**
     * The orders the server has not sent back yet, oldest first.
     */
    @Query("SELECT * FROM `Order` WHERE is_uploaded_on_server=0 ORDER BY _id")
    List<Order> failedOrderList();

    /**
     * Orders other than delivery ("3") created from fromDate to toDate (yyyy-MM-dd, both included), newest first.
     */
    @Query("SELECT * FROM `Order` WHERE order_type_id IS NOT '3' AND order_status_id IN (:statusIds) AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END) BETWEEN :fromDate AND :toDate AND is_archived=:isArchived ORDER BY _id DESC")
    List<Order> historyListWithoutDelivery(String fromDate, String toDate, List<String> statusIds, boolean isArchived);

    @Query("SELECT * FROM `Order` WHERE order_type_id='3' AND order_status_id IN (:statusIds) AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END) BETWEEN :fromDate AND :toDate AND is_archived=:isArchived ORDER BY _id DESC")
    List<Order> historyListWithDelivery(String fromDate, String toDate, List<String> statusIds, boolean isArchived);

    /**
     * Orders at the table numbered query.
     */
    @Query("SELECT * FROM `Order` WHERE table_number=:query AND order_status_id IN (:statusIds) AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END) BETWEEN :fromDate AND :toDate AND is_archived=:isArchived ORDER BY _id DESC")
    List<Order> historyListFilterTableWise(String fromDate, String toDate, List<String> statusIds, String query, boolean isArchived);

    /**
     * Orders whose customer's mobile number is LIKE query.
     */
    @Query("SELECT `Order`.* FROM `Order` INNER JOIN Customer ON Customer._id=`Order`._customer_id WHERE Customer.mobile LIKE :query AND `Order`.order_status_id IN (:statusIds) AND (CASE WHEN `Order`.created_at LIKE '%Z' THEN date(`Order`.created_at, 'localtime') ELSE date(`Order`.created_at) END) BETWEEN :fromDate AND :toDate AND `Order`.is_archived=:isArchived ORDER BY `Order`._id DESC")
    List<Order> historyListCustomer(String fromDate, String toDate, List<String> statusIds, String query, boolean isArchived);

    /**
     * Orders whose customer_name is LIKE query.
     */
    @Query("SELECT * FROM `Order` WHERE customer_name LIKE :query AND order_status_id IN (:statusIds) AND (CASE WHEN created_at LIKE '%Z' THEN date(created_at, 'localtime') ELSE date(created_at) END) BETWEEN :fromDate AND :toDate AND is_archived=:isArchived ORDER BY _id DESC")
    List<Order> historyList(String fromDate, String toDate, List<String> statusIds, String query, boolean isArchived);

    /**
     * The latest updated_at of the orders the server has sent (PHP_DATE_TIME_FORMAT_ZULU, which sorts as text);
     * null when there are none.
     */
    @Query("SELECT MAX(updated_at) FROM `Order` WHERE is_uploaded_on_server=1")
    String lastUpdatedOrderTimeStamp();

    /**
     * Null when no order has this _id.
     */
    @Transaction
    @Query("SELECT * FROM `Order` WHERE _id=:_id")
    OrderWithItems orderWithItems(int _id);

    @Query("SELECT service_charge, delivery_charge, gratuity, discount, comment FROM `Order` WHERE unique_id=:unique_id")
    DeliveryDiscount viewDeliveryDiscount(String unique_id);
}
