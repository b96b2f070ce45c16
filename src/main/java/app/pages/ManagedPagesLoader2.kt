package app.pages

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.managedPages

/**
 * Suspending wrapper that loads managed pages by delegating to managedPages.
 */
internal suspend fun managedPagesLoader2(repo: ChurchRepository) = managedPages(repo)
