/*
 * Hands the repository, wrapped in an N.l_2 with a null second argument, to D_2.l.
 */
package app.ui

suspend fun loadData(repository: N.m_2) {
    app.dispatch3.D_2.l(N.l_2(repository, null))
}
