/*
 * Builds the youth screen as a stack. The base layer holds the selected tab and a fading bottom
 * bar. Six SheetHost layers follow: section, group, member section, profile, member posts and
 * member. The overlay, options dialog and status messages come last. Each sheet shows while its
 * value is non-null and its onDismiss clears that value. Each host gets the layers list with its
 * first entries dropped, the count rising from 1 to 6 in composition order.
 */
package app.youth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.glance.appwidget.protobuf.a0_2
import app.ui.backdrop.BackdropState
import app.ui.common.BottomBarLambda
import app.ui.common.GroupContentLambda
import app.ui.effects.StackLayerLambda
import app.home.HomeSection
import app.ui.home.HomeTab
import app.ui.screens.OptionsDialog
import app.ui.screens.StatusMessages
import app.ui.screens.UiOverlay
import app.ui.sheets.LayerState
import app.ui.sheets.SheetHost
import app.ui.sheets.SheetStyle
import app.ui.sheets.TapOrigins
import app.ui.sheets.pushedBackBy
import app.ui.sheets.trackTapOrigins
import app.ui.state.rememberRetained
import com.bribero.church.data.UserSession

@Composable
fun YouthFeedScreen(
    viewModel: ChurchViewModel,
    navigator: Navigator,
    session: UserSession,
    uiState: UiState,
    innerPadding: PaddingValues,
    actions: ZoomState,
    sheet: MutableState<HomeSection>,
    memberHolder: MutableState<HomeSection>,
    tab: MutableState<HomeTab>,
    origins: TapOrigins,
    layers: List<LayerState>,
    sectionLayer: LayerState,
    isSheet: Boolean,
    groupLayer: LayerState,
    memberSectionLayer: LayerState,
    profileLayer: LayerState,
    memberPostsLayer: LayerState,
    memberLayer: LayerState,
    overlayLayer: LayerState,
    optionsVisible: MutableState<Boolean>,
    backdrop: BackdropState,
    barHidden: MutableState<Boolean>,
) {
    // This outer box carries trackTapOrigins, so it encloses the base layer and every sheet host
    // below.
    Box(modifier = Modifier.fillMaxSize().trackTapOrigins(origins)) {
        // Rebuilt only when sectionLayer, isSheet or groupLayer changes.
        val layerEffect = remember(sectionLayer, isSheet, groupLayer) {
            StackLayerLambda(sectionLayer, isSheet, groupLayer, 1)
        }
        // Unlike the sheet hosts, which get shortened lists, the base layer is pushed back by the
        // full layers list.
        Box(
            modifier = Modifier.fillMaxSize()
                .pushedBackBy(layers)
                .graphicsLayer(layerEffect)
        ) {
            // Each tab's content comes from a SectionContentLambda invoked with the current tab.
            TabHost(tab.value, a0_2.W(Modifier.fillMaxSize(), backdrop)) { current ->
                SectionContentLambda(viewModel, navigator, session, uiState, innerPadding, actions, 1, false)(current)
            }
            // The bar shows while barHidden is false.
            AnimatedVisibility(
                visible = !barHidden.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                BottomBarLambda(2, backdrop, tab)(this)
            }
        }

        // HomeSection.None stands for no open section; takeIf maps it to null so SheetHost hides,
        // and dismissing writes None back.
        val youthSection = sheet.value.takeIf { it != HomeSection.None }
        SheetHost(
            value = youthSection,
            onDismiss = { sheet.value = HomeSection.None },
            style = if (isSheet) SheetStyle.Sheet else SheetStyle.Page,
            layer = sectionLayer,
            layersAbove = layers.drop(1)
        ) { section ->
            YouthFeedContentLambda.sheet(isSheet, innerPadding, viewModel, navigator, session, uiState, actions, sheet)(section)
        }

        // The group sheet follows uiState.openGroup with the default style. It hands its content
        // memberHolder, the same state the member section sheet below reads.
        SheetHost(
            value = uiState.openGroup,
            onDismiss = viewModel::closeGroup,
            layer = groupLayer,
            layersAbove = layers.drop(2)
        ) { group ->
            GroupContentLambda(viewModel, session, uiState, memberHolder, 1)(group)
        }

        // Uses the same None-to-null rule as the section sheet but always with the Sheet style.
        SheetHost(
            value = memberHolder.value.takeIf { it != HomeSection.None },
            onDismiss = { memberHolder.value = HomeSection.None },
            style = SheetStyle.Sheet,
            layer = memberSectionLayer,
            layersAbove = layers.drop(3)
        ) { section ->
            SectionContentLambda(viewModel, navigator, session, uiState, actions, memberHolder, 0)(section)
        }

        SheetHost(
            value = uiState.openProfile,
            onDismiss = viewModel::closeProfile,
            style = SheetStyle.Sheet,
            layer = profileLayer,
            layersAbove = layers.drop(4)
        ) { profile ->
            ProfileContentLambda(viewModel, session, uiState, 0)(profile)
        }

        SheetHost(
            value = uiState.openMemberPosts,
            onDismiss = viewModel::closeMemberPosts,
            style = SheetStyle.Sheet,
            layer = memberPostsLayer,
            layersAbove = layers.drop(5)
        ) { member ->
            MemberPostsContentLambda(viewModel, uiState)(member)
        }

        // The profile and member sheets share ProfileContentLambda; the last argument, 0 or 1,
        // tells them apart.
        SheetHost(
            value = uiState.openMember,
            onDismiss = viewModel::closeMember,
            style = SheetStyle.Sheet,
            layer = memberLayer,
            layersAbove = layers.drop(6)
        ) { member ->
            ProfileContentLambda(viewModel, session, uiState, 1)(member)
        }

        // UiOverlay receives a retained value built from whether an overlay is set and uiState. It
        // is composed after all sheets, on overlayLayer.
        UiOverlay(viewModel, uiState, rememberRetained(uiState.overlay != null, uiState), overlayLayer)
        // Closing the options dialog only sets optionsVisible to false.
        OptionsDialog(viewModel, uiState, optionsVisible.value) { optionsVisible.value = false }
        StatusMessages(viewModel, uiState)
    }
}
