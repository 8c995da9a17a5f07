create table if not exists ORDERS (
    ID integer primary key,
    CUSTOMER varchar(100) not null,
    ORDERED_ON date
);

create table if not exists ORDER_ITEM (
    ID integer primary key,
    ORDER_ID integer not null,
    PRODUCT varchar(100) not null,
    QUANTITY integer
);
