/*
 * Shows contact models as a RecyclerView list and passes taps to an optional listener. Assigning
 * contactsList redraws the whole list only when the new list differs from the old one. Each bound
 * row gets a click handler that captures its model, so a tap hands that model to the listener, or
 * does nothing when the listener is null.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.databinding.ViewholderPayerContactBinding
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactViewModel

class ContactsPayerAdapter(
    private val contactsPayerListener: ContactsPayerListener?
) : RecyclerView.Adapter<ContactsPayerAdapter.ViewHolder>() {

    /**
     * Lists are compared by equality, so assigning an equal list (the same contacts in the same
     * order) triggers no redraw.
     */
    var contactsList: List<ContactViewModel> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewholderPayerContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contactsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = contactsList[position]
        holder.bind(model)
        // The click handler is replaced on every bind, so a recycled row always reports the model
        // now at its position.
        holder.itemView.setOnClickListener {
            contactsPayerListener?.onContactsPayerSelected(model)
        }
    }

    class ViewHolder(
        private val binding: ViewholderPayerContactBinding
    ) : RecyclerView.ViewHolder(binding.root), WithSeparator {

        fun bind(item: ContactViewModel) {
            binding.nameView.text = item.name
            binding.contactView.text = item.contact
        }
    }
}
