/*
 * Tracks the requester modifier nodes attached for one focus requester and searches below them for
 * focus targets. FocusRequesterModifierNode adds itself to focusTargets on attach and removes
 * itself on detach. searchFocusedChild walks the node tree under each entry depth-first and
 * returns true once the predicate accepts a target. requestFocus runs this search with a fixed
 * L0.u_2 predicate.
 */
package ui.focus;

public final class FocusRequester {

    /**
     * Cancel and Default are sentinels: searchFocusedChild throws IllegalStateException for
     * either, while Unspecified is searched like any other requester.
     */
    public static final FocusRequester Cancel = new FocusRequester();

    public static final FocusRequester Default = new FocusRequester();

    public static final FocusRequester Unspecified = new FocusRequester();

    public final b0.e_2 focusTargets;

    public FocusRequester() {
        // Starts with room for 16 nodes.
        this.focusTargets = new b0.e_2(new androidx.compose.ui.focus.FocusRequesterModifierNode[16]);
    }

    public static void requestFocus(FocusRequester focusRequester) {
        focusRequester.searchFocusedChild(new L0.u_2(7, 3));
    }

    public final boolean searchFocusedChild(kotlin.jvm.functions.Function1 predicate) {
        boolean visitChildrenUntil;
        if (this == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        b0.e_2 nodeVector = this.focusTargets;
        int size = nodeVector.g;
        // With no attached nodes the search prints a warning to standard output and returns false
        // instead of throwing.
        if (size != 0) {
            Object[] objArr = nodeVector.e;
            visitChildrenUntil = false;
            for (int i = 0; i < size; i++) {
                androidx.compose.ui.Modifier.Node point = (androidx.compose.ui.Modifier.Node) objArr[i];
                // Each entry must be attached; otherwise H0.a_2.b is called with a message.
                if (!point.e.r_3) {
                    H0.a_2.b("visitChildren called on an unattached node");
                }
                b0.e_2 backwards = new b0.e_2(new androidx.compose.ui.Modifier.Node[16]);
                androidx.compose.ui.Modifier.Node self = point.e;
                // The stack is seeded with the entry's j node when there is one; without it, the
                // stack and self go to K0.f_2.b instead.
                androidx.compose.ui.Modifier.Node nodeChain = self.j;
                if (nodeChain == null) {
                    K0.f_2.b(backwards, self);
                } else {
                    backwards.b(nodeChain);
                }
                // Depth-first search below this requester for nodes of kind mask 1024.
                traversal:
                while (backwards.g != 0) {
                    // Pops from the end, so the node pushed last is visited first.
                    androidx.compose.ui.Modifier.Node node = (androidx.compose.ui.Modifier.Node) backwards.l(backwards.g - 1);
                    // Nodes whose h field has bit 1024 are scanned along their j chain; all other
                    // nodes go to K0.f_2.b together with the stack.
                    if ((node.h & 1024) != 0) {
                        for (androidx.compose.ui.Modifier.Node node2 = node; node2 != null; node2 = node2.j) {
                            if ((node2.g & 1024) != 0) {
                                b0.e_2 nodeVector2 = null;
                                while (node2 != null) {
                                    if (node2 instanceof q0.v_2) {
                                        q0.v_2 focusTargetNode = (q0.v_2) node2;
                                        // If T0().a holds, the predicate decides directly;
                                        // otherwise the check goes to q0.f_2.i with 7 and the same
                                        // predicate.
                                        if (focusTargetNode.T0().a ? ((Boolean) predicate.invoke(focusTargetNode)).booleanValue() : q0.f_2.i(focusTargetNode, 7, predicate)) {
                                            visitChildrenUntil = true;
                                            // Ends only the walk for this entry: the for loop
                                            // still visits the remaining entries, and the result
                                            // stays true.
                                            break traversal;
                                        }
                                    } else if ((node2.g & 1024) != 0 && (node2 instanceof androidx.compose.ui.node.DelegatingNode)) {
                                        int i2 = 0;
                                        for (androidx.compose.ui.Modifier.Node nodeChain2 = ((androidx.compose.ui.node.DelegatingNode) node2).t; nodeChain2 != null; nodeChain2 = nodeChain2.j) {
                                            if ((nodeChain2.g & 1024) != 0) {
                                                i2++;
                                                if (i2 == 1) {
                                                    node2 = nodeChain2;
                                                } else {
                                                    if (nodeVector2 == null) {
                                                        nodeVector2 = new b0.e_2(new androidx.compose.ui.Modifier.Node[16]);
                                                    }
                                                    if (node2 != null) {
                                                        nodeVector2.b(node2);
                                                        node2 = null;
                                                    }
                                                    nodeVector2.b(nodeChain2);
                                                }
                                            }
                                        }
                                        if (i2 == 1) {
                                            continue;
                                        }
                                    }
                                    node2 = K0.f_2.f(nodeVector2);
                                }
                                // Once the first chain node with bit 1024 in g is handled, the
                                // rest of that chain is not scanned and the next stacked node is
                                // popped.
                                break;
                            }
                        }
                    } else {
                        K0.f_2.b(backwards, node);
                    }
                }
            }
        } else {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            visitChildrenUntil = false;
        }
        return visitChildrenUntil;
    }
}
