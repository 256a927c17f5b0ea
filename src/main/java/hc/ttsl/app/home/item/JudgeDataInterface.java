/*
 * Contract that MsgAdapter.getHeaderId uses to group rows under sticky date headers.
 */
package hc.ttsl.app.home.item;

public interface JudgeDataInterface {
    boolean shouldShowHeader(int index);

    long getSortKey();
}
