/*
 * Declares an empty model type with no fields or methods of its own.
 */
package com.eltatix.shoppingmallrabbit.model;

public class MyGroupBuyingFriendsListModel {
}
