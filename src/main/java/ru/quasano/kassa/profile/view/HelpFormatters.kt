/*
 * Turns string resources into the texts of support email requests. getEmailFormTexts picks the
 * address, subject and prefilled message for one kind of form. getMessageBody joins a user message
 * with a block of labelled technical values, taking the labels from getEmailMessageFormTexts. All
 * methods sit in a companion object and keep no state, so each call reads resources from the given
 * Context again.
 */
package ru.quasano.kassa.profile.view

import android.content.Context

import kotlin.text.trimIndent

import ru.quasano.kassa.R
import ru.quasano.kassa.profile.model.EmailForm
import ru.quasano.kassa.profile.model.EmailFormTexts
import ru.quasano.kassa.profile.model.EmailMessageFormTexts

internal class HelpFormatters {
    companion object {
        /**
         * Получить все данные формы email обращения в поддержку.
         */
        fun getEmailFormTexts(context: Context, emailForm: EmailForm): EmailFormTexts {
            // The when is an expression with no else branch, so adding an EmailForm value without
            // its own branch fails to compile. Each branch reads its resources in address,
            // subject, message order to match the destructuring.
            val (address, subject, message) = when (emailForm) {
                EmailForm.GENERAL_QUESTIONS -> Triple(
                    first = context.getString(R.string.email_form_general_questions_address),
                    second = context.getString(R.string.email_form_general_questions_subject),
                    third = context.getString(R.string.email_form_general_questions_message)
                )
                EmailForm.ASK_DEVELOPERS -> Triple(
                    first = context.getString(R.string.email_form_ask_developers_address),
                    second = context.getString(R.string.email_form_ask_developers_subject),
                    third = context.getString(R.string.email_form_ask_developers_message)
                )
                EmailForm.PAYMENT_PROBLEMS -> Triple(
                    first = context.getString(R.string.email_form_payment_problems_address),
                    second = context.getString(R.string.email_form_payment_problems_subject),
                    third = context.getString(R.string.email_form_payment_problems_message)
                )
            }

            return EmailFormTexts(
                address = address,
                subject = subject,
                message = message
            )
        }

        /**
         * Returns only the labels of the technical block, not the values they describe.
         * getMessageBody pairs each label with its value.
         */
        fun getEmailMessageFormTexts(context: Context) = with(context) {
            EmailMessageFormTexts(
                technicalParams = getString(R.string.email_form_message_technical_params),
                osVersion = getString(R.string.email_form_message_os_version),
                device = getString(R.string.email_form_message_device),
                appVersion = getString(R.string.email_form_message_app_version),
                lifecycleId = getString(R.string.email_form_message_lifecycle_id),
                shopId = getString(R.string.email_form_message_shopId),
                login = getString(R.string.email_form_message_login),
                userRole = getString(R.string.email_form_message_user_role)
            )
        }

        /**
         * Получить url документации.
         */
        fun getDocumentationUrl(context: Context): String =
            context.getString(R.string.url_documentation)

        /**
         * Получить шаблон сообщения. Включает в себя проблему пользователя и технические данные о нем и приложении.
         */
        fun getMessageBody(
            context: Context,
            message: CharSequence,
            osVersion: CharSequence,
            device: CharSequence,
            appVersion: CharSequence,
            lifecycleId: CharSequence,
            shopId: CharSequence,
            login: CharSequence,
            userRole: CharSequence
        ): String {
            // The labels are loaded on every call from this Context's resources rather than
            // cached.
            val messageFormTexts = getEmailMessageFormTexts(context)

            // trimIndent drops the blank first and last lines and strips the common 12-space
            // indent. The '#' signs and the two blank lines after the message stay in the text.
            // For example, osVersion "13" becomes "<osVersion label> - Android-13".
            return """
            #$message


            #${messageFormTexts.technicalParams}

            ${messageFormTexts.osVersion} - Android-$osVersion
            ${messageFormTexts.device} - $device
            ${messageFormTexts.appVersion} - $appVersion
            ${messageFormTexts.lifecycleId} - $lifecycleId
            ${messageFormTexts.shopId} - $shopId
            ${messageFormTexts.login} - $login
            ${messageFormTexts.userRole} - $userRole
        """.trimIndent()
        }
    }
}
