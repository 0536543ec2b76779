/*
 * Converts a Venue into EventDetails field by field. The image URL is wrapped as a URL link, the
 * address parts go through an AddressMapper, and the location becomes a GeoPoint.
 */
package unnamed;

public class TicketDtoMapper extends Mapper3<Venue, EventDetails> {

    public AddressMapper converter;

    public TicketDtoMapper() {
        converter = new AddressMapper();
    }

    @Override
    public EventDetails map(Venue ticketDto) {
        // A venue without a location yields a null GeoPoint, but addressInfo is read without a
        // null check and must be present.
        EventDetails ticket = new EventDetails(
                ticketDto.getId(),
                ticketDto.name,
                ticketDto.description,
                ticketDto.street,
                ticketDto.city,
                ticketDto.zipCode,
                ticketDto.country,
                ticketDto.phone,
                ticketDto.email,
                ticketDto.website,
                new Image2(LinkType.URL, ticketDto.imageUrl),
                converter.convert(ticketDto.addressInfo.getParts()),
                ticketDto.location == null ? null : new GeoPoint(ticketDto.location.getLatitude(), ticketDto.location.getLongitude())
        );

        return ticket;
    }

}
