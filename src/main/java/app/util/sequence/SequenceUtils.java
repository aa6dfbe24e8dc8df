/*
 * Copies a sequence's elements into a List by walking its iterator once.
 */
package app.util.sequence;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SequenceUtils extends AbstractSequence {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // The element count picks the list type. No elements return the shared EmptyList, exactly
        // one returns listOf(next), and two or more go into a new ArrayList in iteration order.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
