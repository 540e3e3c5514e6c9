/*
 * Exposes the ticket repository's tickets stream unchanged, obtained once when the ViewModel is
 * built.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.stats.TicketRepository;

public final class TicketsViewModel extends ViewModel {
    public final MediatorLiveData tickets;

    public TicketsViewModel(TicketRepository ticketRepository) {
        this.tickets = ticketRepository.getTickets();
    }
}
