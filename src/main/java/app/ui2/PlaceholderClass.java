/*
 * Empty class with no members; SpanTextBuilder's constructor takes one as an argument.
 */
package app.ui2;

public class PlaceholderClass {
}
