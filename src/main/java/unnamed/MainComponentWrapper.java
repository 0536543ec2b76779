/*
 * Exposes an AppComponent through the MainComponent interface. It forwards onStart and onStop to
 * the component's lifecycle object and returns the component's navigator, settings, tickets,
 * payments, profile, session and storage.
 */
package unnamed;

public class MainComponentWrapper extends ComponentBase implements MainComponent {

    public MainComponentWrapper(AppComponent component) {
        super(component);
    }
    
    @Override
    public void onStart() {
        component.lifecycle().onStart();
    }
    
    @Override
    public void onStop() {
        component.lifecycle().onStop();
    }
    
    public Navigator getNavigator() {
        return component.navigator();
    }
    
    public Settings getSettings() {
        return component.settings();
    }
    
    public Tickets getTickets() {
        return component.tickets();
    }

    public Payments getPayments() {
        return component.payments();
    }
    
    public Profile getProfile() {
        return component.profile();
    }
    
    public Session getSession() {
        AppComponent component = this.component;
        // Unlike the other getters, session is read straight from the field after it is passed to
        // AppComponent.checkInitialized.
        AppComponent.checkInitialized(component.session);
        return component.session;
    }
    
    public Storage getStorage() {
        return component.storage();
    }
}
