/*
 * Pairs an item of any type with an int position; both fields are public and mutable.
 */
package app.ui2;

public class PositionItem<T> {

    public int position;
    public T item;

    public PositionItem(int position, T item) {
        this.position = position;
        this.item = item;
    }
}
