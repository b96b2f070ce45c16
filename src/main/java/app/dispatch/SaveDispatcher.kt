/*
 * Turns values into forms that can be saved. Most branches take a save scope in p1 and a value in
 * p2, and they return a primitive, a list built by D5.n_2.D or D5.n_2.a, or the result of
 * V0.E_2.a, which applies a named saver such as V0.E_2.b or V0.E_2.j. Composite values call
 * V0.E_2.a for their parts, so saved forms nest inside one another. Each case keeps its list
 * entries in a fixed order, so changing that order changes the saved layout. Cases 2 and 3 combine
 * elements into a string or a context instead, and cases 6 to 9 pass an Int to a method of I0.Q.
 */
package app.dispatch

import E.a1_2
import P.s0_2

import V.J4_2
import V.S3_2
import V.p1_2

import Z.i0_2

import r.w0_2
import r0.c
import s0.a
import Z.c
import Z.d
import Z.e
import Z.f
import Z.f0
import Z.g
import Z.k
import Z.p
import V.a
import V.b
import V.m
import V0.a
import Z0.e
import A.k
import A.m
import G5.e
import G5.p
import c1.a
import c1.e
import g1.a
import g1.b
import h1.a
import h1.b
import h1.c

/** Save callbacks for restorable state; [caseIndex] selects which one runs. */
class SaveDispatcher(
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("ktlint")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val saver = p1 as i0.c_2
            val coordinator = p2 as A.e_2
            // Saves three entries in a fixed order: coordinator.k(), then the range value passed
            // through U1.b_2.f0 with -0.5f and 0.5f, then coordinator.m().
            val thing = arrayOfNulls<Any>(3)
            thing[0] = coordinator.k()
            val range = (coordinator.d.d as i0_2).g()
            val d3 = 0.5f
            val f0 = U1.b_2.f0(range, -0.5f, d3)
            thing[1] = f0
            thing[2] = coordinator.m()
            // This branch builds its list with D5.n_2.D, as cases 1, 5 and 11 do; the other
            // list-building branches use D5.n_2.a.
            D5.n_2.D(*thing)
        }
        1 -> {
            val saver = p1 as i0.c_2
            val coordinator = p2 as a1_2
            val thing = arrayOfNulls<Any>(2)
            thing[0] = coordinator.a.g()
            // The orientation is stored as a boolean. It is true only for w0_2.Vertical, so any
            // other value saves as false.
            val eq = coordinator.f.value as w0_2 == w0_2.Vertical
            thing[1] = eq
            D5.n_2.D(*thing)
        }
        2 -> {
            val s = p1 as String
            val element = p2 as G5.f_2
            // Builds a comma-separated list in which the first element appears bare and later ones
            // follow ", ". Folding A then B gives "A" first, and then "A, B".
            if (s.length == 0) element.toString() else s + ", " + element
        }
        3 -> {
            // Adds the element to the context, keeping the continuation interceptor last.
            val hh = p1 as G5.h_2
            val element = p2 as G5.f_2
            var result: G5.h_2 = element
            // Any element with the same key is first removed. If that leaves the empty context,
            // the new element stands alone as the result.
            val hh1 = hh.p(element.key)
            val empty = G5.i_2.e
            if (hh1 !== empty) {
                val ii = G5.d_2.e
                // If the rest has no interceptor, the element is combined with the rest. Otherwise
                // the interceptor is taken out and passed as the first argument of the outer
                // G5.b_2. It wraps either the element alone or the element combined with whatever
                // remains.
                val cur = hh1.I(ii) as G5.e_2?
                if (cur == null) {
                    result = G5.b_2(element, hh1)
                } else {
                    val removed = hh1.p(ii)
                    val isEmpty = removed === empty
                    if (isEmpty) {
                        result = G5.b_2(cur, result)
                    } else {
                        result = G5.b_2(cur, G5.b_2(element, removed))
                    }
                }
            }
            result
        }
        4 -> {
            val saver = p1 as i0.c_2
            val longToIntPair = p2 as s0_2
            // The saved form is whatever d.get() returns at save time.
            longToIntPair.d.get()
        }
        5 -> {
            val f = p1 as i0.c_2
            val ans = arrayOfNulls<Any>(5)
            val next = p2 as p1_2
            // Saves five entries in order: next.b(), e of the current value, the start and end of
            // period, and next.a().
            ans[0] = next.b()
            val next1 = next.e.value as W.P_2
            val z2 = next1.e
            ans[1] = z2
            val period = next.a
            val start = period.e
            ans[2] = start
            val end = period.f
            ans[3] = end
            val remember = next.a()
            ans[4] = remember
            D5.n_2.D(*ans)
        }
        6 -> {
            val len = p1 as I0.Q
            // Cases 6 to 9 pass the Int in p2 to four different methods of I0.Q and return what
            // those methods return.
            len.h0(p2 as Int)
        }
        7 -> {
            val len = p1 as I0.Q
            len.f0(p2 as Int)
        }
        8 -> {
            val len = p1 as I0.Q
            len.f(p2 as Int)
        }
        9 -> {
            val len = p1 as I0.Q
            len.T(p2 as Int)
        }
        10 -> {
            val supportedChildOneOf = p1 as i0.c_2
            val length = p2 as S3_2
            length.c()
        }
        11 -> {
            val saver = p1 as i0.c_2
            val thing = arrayOfNulls<Any>(3)
            val timeRange = p2 as J4_2
            // c and d are each saved through g(), followed by the raw a, for three entries in all.
            thing[0] = timeRange.c.g()
            thing[1] = timeRange.d.g()
            thing[2] = timeRange.a
            D5.n_2.D(*thing)
        }
        12 -> {
            val data = arrayOfNulls<Any>(2)
            val saver = p1 as i0.c_2
            val text = p2 as V0.g_2
            data[0] = text.b
            val textSaver = V0.E_2.b
            // text.b goes first as it is. text.a is saved by V0.E_2.a with the V0.E_2.b saver, so
            // its saved form nests inside this list.
            val saved = V0.E_2.a(text.a, textSaver, saver)
            data[1] = saved
            D5.n_2.a(*data)
        }
        13 -> {
            val value = p1 as i0.c_2
            (p2 as g1.l_2).a
        }
        14 -> {
            val saver = p1 as i0.c_2
            val values = arrayOfNulls<Float>(2)
            val data = p2 as g1.p_2
            // The two floats a and b are saved in that order.
            values[0] = data.a
            values[1] = data.b
            D5.n_2.a(*values)
        }
        15 -> {
            val data = arrayOfNulls<Any>(2)
            val saver = p1 as i0.c_2
            val indent = p2 as g1.q_2
            // Both a and b are wrapped in h1.o_2 and saved with the same V0.E_2.s saver.
            val first = h1.o_2(indent.a)
            val unitSaver = V0.E_2.s
            val saved = V0.E_2.a(first, unitSaver, saver)
            data[0] = saved
            val saved1 = V0.E_2.a(h1.o_2(indent.b), unitSaver, saver)
            data[1] = saved1
            D5.n_2.a(*data)
        }
        16 -> {
            val saver = p1 as i0.c_2
            (p2 as Z0.y_2).e
        }
        17 -> {
            val data = arrayOfNulls<Any>(2)
            val input = p1 as i0.c_2
            val int = p2 as V0.m_2
            // Saves a as it is, then b through the V0.E_2.j saver. Case 28 uses the same layout.
            data[0] = int.a
            val styleSaver = V0.E_2.j
            val saved = V0.E_2.a(int.b, styleSaver, input)
            data[1] = saved
            D5.n_2.a(*data)
        }
        18 -> {
            val value = p1 as i0.c_2
            (p2 as g1.a_2).a
        }
        19 -> {
            val saver = p1 as i0.c_2
            val arr = p2 as List<*>
            // Each element is saved with V0.E_2.c and added in order, so an empty list yields an
            // empty list.
            val result = ArrayList<Any?>(arr.size)
            val size = arr.size
            for (index in 0 until size) {
                val saved = V0.E_2.a(arr[index] as V0.e_2, V0.E_2.c, saver)
                result.add(saved)
            }
            result
        }
        20 -> {
            val supportedChildOneOf = p1 as i0.c_2
            val data = arrayOfNulls<Int>(2)
            val range = p2 as V0.O_2
            // Splits the packed long into its high and low 32-bit halves, so (5L shl 32) or 3L
            // saves as [5, 3].
            val v = range.a shr 32
            val i = v.toInt()
            data[0] = i
            val v1 = range.a and 4294967295L
            val i1 = v1.toInt()
            data[1] = i1
            D5.n_2.a(*data)
        }
        21 -> {
            val data = arrayOfNulls<Any>(3)
            val saver = p1 as i0.c_2
            val coordinator = p2 as s0.N_2
            val color = s0.t_2(coordinator.a)
            val saved = V0.E_2.a(color, V0.E_2.r, saver)
            data[0] = saved
            val offset = r0.b_2(coordinator.b)
            val saved1 = V0.E_2.a(offset, V0.E_2.t, saver)
            data[1] = saved1
            data[2] = coordinator.c
            D5.n_2.a(*data)
        }
        22 -> {
            val saver = p1 as i0.c_2
            val coordinator = p2 as h1.o_2?
            val unspecified = h1.o_2.c
            // A value equal to h1.o_2.c is saved as false. Any other value is saved as two
            // entries, built from h1.o_2.c(a) and h1.o_2.b(a).
            val eq = if (coordinator == null) false else h1.o_2.a(coordinator.a, unspecified)
            if (eq) {
                false
            } else {
                val data = arrayOfNulls<Any>(2)
                data[0] = h1.o_2.c(coordinator!!.a)
                val type = h1.o_2.b(coordinator.a)
                data[1] = h1.p_2(type)
                D5.n_2.a(*data)
            }
        }
        23 -> {
            // A sentinel value is saved as false.
            val saver = p1 as i0.c_2
            val coordinator = p2 as r0.b_2?
            val eq = if (coordinator == null) false else r0.b_2.c(coordinator.a, 9205357640488583168L)
            if (eq) {
                false
            } else {
                val data = arrayOfNulls<Float>(2)
                val long1 = coordinator!!.a
                // The high and low 32 bits each hold a float's raw bits, and intBitsToFloat turns
                // each half into one of the two saved floats.
                val v = long1 shr 32
                val toRawBits = java.lang.Float.intBitsToFloat(v.toInt())
                data[0] = toRawBits
                val long2 = coordinator.a
                val v1 = long2 and 4294967295L
                val toRawBits1 = java.lang.Float.intBitsToFloat(v1.toInt())
                data[1] = toRawBits1
                D5.n_2.a(*data)
            }
        }
        24 -> {
            val saver = p1 as i0.c_2
            val locales = (p2 as c1.b_2).e
            val result = ArrayList<Any?>(locales.size)
            val size = locales.size
            for (index in 0 until size) {
                // Each locale is saved through V0.E_2.v, and the list keeps the original order.
                result.add(V0.E_2.a(locales[index] as c1.a_2, V0.E_2.v, saver))
            }
            result
        }
        25 -> {
            // Only the tag string is kept; no other field of c1.a_2 is saved.
            val supportedChildOneOf = p1 as i0.c_2
            (p2 as c1.a_2).a.toLanguageTag()
        }
        26 -> {
            val saver = p1 as i0.c_2
            val data = arrayOfNulls<Any>(3)
            val style = p2 as g1.i_2
            val first = style.a
            // The third entry is a new g1.g_2() and is not read from style.
            data[0] = g1.f_2(first)
            data[1] = g1.h_2(style.b)
            data[2] = g1.g_2()
            D5.n_2.a(*data)
        }
        27 -> {
            // The annotation's type is saved with it so that the right saver restores it.
            val saver = p1 as i0.c_2
            val range = p2 as V0.e_2
            val item = range.a
            // The type checks run in order, so a value that matches more than one class gets the
            // first type listed. A class matching none of them throws
            // UnsupportedOperationException.
            val type = if (item is V0.u_2) {
                V0.i_2.Paragraph
            } else if (item is V0.G_2) {
                V0.i_2.Span
            } else if (item is V0.S) {
                V0.i_2.VerbatimTts
            } else if (item is V0.Q) {
                V0.i_2.Url
            } else if (item is V0.m_2) {
                V0.i_2.Link
            } else if (item is V0.l_2) {
                V0.i_2.Clickable
            } else {
                if (item !is V0.I_2) {
                    throw UnsupportedOperationException()
                }
                V0.i_2.String
            }
            val annotation = range.a
            // Each type has its own saver, except String, whose raw a is stored directly.
            val saved = when (type) {
                V0.i_2.Paragraph -> V0.E_2.a(annotation as V0.u_2, V0.E_2.h, saver)
                V0.i_2.Span -> V0.E_2.a(annotation as V0.G_2, V0.E_2.i, saver)
                V0.i_2.VerbatimTts -> V0.E_2.a(annotation as V0.S, V0.E_2.d, saver)
                V0.i_2.Url -> V0.E_2.a(annotation as V0.Q, V0.E_2.e, saver)
                V0.i_2.Link -> V0.E_2.a(annotation as V0.m_2, V0.E_2.f, saver)
                V0.i_2.Clickable -> V0.E_2.a(annotation as V0.l_2, V0.E_2.g, saver)
                V0.i_2.String -> (annotation as V0.I_2).a
            }
            // Saves five entries: the type tag, the saved annotation, then range.b, range.c and
            // range.d unchanged.
            D5.n_2.a(type, saved, range.b, range.c, range.d)
        }
        28 -> {
            val data = arrayOfNulls<Any>(2)
            val input = p1 as i0.c_2
            val int = p2 as V0.l_2
            // Uses the same layout as case 17: a as it is, then b through the V0.E_2.j saver.
            data[0] = int.a
            val styleSaver = V0.E_2.j
            val saved = V0.E_2.a(int.b, styleSaver, input)
            data[1] = saved
            D5.n_2.a(*data)
        }
        else -> {
            // Only the a of V0.S is saved.
            val saver = p1 as i0.c_2
            (p2 as V0.S).a
        }
    }
}
