/*
 * Plain mutable holder of a header, index, enabled flag and payload.
 */
package model;

import state.Header;
import state.Payload;

public final class StateHolder {
    public Header header;
    public int index;
    public boolean enabled;
    public Payload payload;
}
