@file:JvmName("ScreensKt")

package app.pages

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import app.quiz.YouthQuizCard
import com.bribero.church.data.AsRole
import com.bribero.church.data.WidgetPost
import com.bribero.church.data.YouthQuiz

// Screens and rows of the church pages that Java calls through the ScreensKt facade.

/** "View as…": the picker screen in the build ([ViewAsScreen]). */
@JvmName("ViewAsScreen")
@Composable
fun viewAsScreenOf(routeStack: RouteStack) = ViewAsScreen(routeStack)

/** A role to look at the app as: its name and note, tapping picks it (the picker's row). */
@Composable
fun GuestRow(role: AsRole, onClick: () -> Unit) = PickRow(role.name.text, role.note.text, onClick)

/** A youth quiz: its question, answers and scores (the quiz card in the build, [YouthQuizCard]). */
@Composable
fun QuizScreen(quiz: YouthQuiz, onAnswer: (Any?, Any?) -> Unit, onScores: () -> Unit) = YouthQuizCard(quiz, onAnswer, onScores)

/** One post of the feed widget with its thumbnail (the widget's post row in the build, app.feed.PostPreview). */
@Composable
fun PostPreview(context: Context, post: WidgetPost, image: Bitmap?) = app.feed.PostPreview(context, post, image)
